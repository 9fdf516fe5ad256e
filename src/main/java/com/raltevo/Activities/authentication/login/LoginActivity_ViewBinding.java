/*
 * Wires the login screen's views and click handlers into a LoginActivity, and later undoes that
 * wiring. The constructor looks up each required view by id under the source view and stores it in
 * the activity's field. Four clickable views get debouncing listeners that forward to the
 * activity's handler methods. The binding keeps its own references to those four views so unbind
 * can detach their listeners, and unbind may run only once per binding.
 */
package com.raltevo.Activities.authentication.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * These references exist only so unbind can remove the listeners. Two of the four clickable
     * views have no field on the activity, so this is the only place they are held.
     */
    private View imgBackLoginActivityView;
    private View btnLoginView;
    private View tvForgotPasswordView;
    private View tvSignupView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have
        // called setContentView for the ids to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.imgBackLoginActivity, "field 'imgBackLoginActivity' and method 'onimgBackLoginActivityClicked'");
        target.imgBackLoginActivity = Utils.castView(view, R.id.imgBackLoginActivity, "field 'imgBackLoginActivity'", ImageView.class);
        imgBackLoginActivityView = view;
        // The debouncing listener drops a rapid repeat click, so a double tap runs the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onimgBackLoginActivityClicked();
            }
        });
        target.tilEmailToLogin = Utils.findRequiredViewAsType(source, R.id.tilEmailToLogin, "field 'tilEmailToLogin'", TextInputLayout.class);
        target.etEmailToLogin = Utils.findRequiredViewAsType(source, R.id.etEmailToLogin, "field 'etEmailToLogin'", CustomBodyEditText.class);
        target.tilPasswordToLogin = Utils.findRequiredViewAsType(source, R.id.tilPasswordToLogin, "field 'tilPasswordToLogin'", TextInputLayout.class);
        target.etPasswordToLogin = Utils.findRequiredViewAsType(source, R.id.etPasswordToLogin, "field 'etPasswordToLogin'", CustomBodyEditText.class);
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'btnLoginClicked'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", CustomButton.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnLoginClicked();
            }
        });
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.llRootView, "field 'llRootView'", LinearLayout.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        // This view is bound only for its click handler; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'tvForgotPasswordClicked'");
        tvForgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvForgotPasswordClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSignup, "method 'tvSignupClicked'");
        tvSignupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSignupClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call fails here, after this.target has been cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBackLoginActivity = null;
        target.tilEmailToLogin = null;
        target.etEmailToLogin = null;
        target.tilPasswordToLogin = null;
        target.etPasswordToLogin = null;
        target.btnLogin = null;
        target.llRootView = null;
        target.rlHeader = null;

        // Listeners are detached because each anonymous listener captures the activity, and a view
        // that outlives the activity would otherwise keep it reachable.
        imgBackLoginActivityView.setOnClickListener(null);
        imgBackLoginActivityView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvForgotPasswordView.setOnClickListener(null);
        tvForgotPasswordView = null;
        tvSignupView.setOnClickListener(null);
        tvSignupView = null;
    }
}
