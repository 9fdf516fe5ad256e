package com.raltevo.Activities.authentication.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

/**
 * Wires the registration screen's views and click handlers into a RegisterationActivity, and later
 * undoes that wiring. The constructor finds each required view by id under the source view, fills
 * the activity's view fields, and attaches debouncing listeners to four views that call the
 * activity's click methods. The four clicked views are kept here so unbind can detach their
 * listeners. unbind clears both the activity fields and those references, and a second call
 * throws.
 */
public class RegisterationActivity_ViewBinding implements Unbinder {
    private RegisterationActivity target;

    /**
     * Two of these views, the back image and the two buttons aside from the policy text, have no
     * activity field at all. These references are the only way unbind can reach them.
     */
    private View tvAcceptPolicyView;
    private View btnPublicRegistrationView;
    private View imgBackRegistrationActivityView;
    private View btnOrganizationRegisterView;

    @UiThread
    public RegisterationActivity_ViewBinding(RegisterationActivity target) {
        // Searches the whole window content, so the activity must have set its layout before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterationActivity_ViewBinding(final RegisterationActivity target, View source) {
        this.target = target;

        View view;
        // The policy text is both a field and a click target, so one lookup serves both. The
        // listener is attached after the cast has checked the view's type.
        view = Utils.findRequiredView(source, R.id.tvAcceptPolicy, "field 'tvAcceptPolicy' and method 'tvAcceptPolicyClicked'");
        target.tvAcceptPolicy = Utils.castView(view, R.id.tvAcceptPolicy, "field 'tvAcceptPolicy'", CustomBodyTextView.class);
        tvAcceptPolicyView = view;
        // Repeated taps within the debounce window are dropped, so a double tap on a button calls
        // its handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAcceptPolicyClicked();
            }
        });
        target.tvPublicRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tvPublicRegisterTitle, "field 'tvPublicRegisterTitle'", CustomTitleTextView.class);
        target.tvOrgeRegisterSubtitle = Utils.findRequiredViewAsType(source, R.id.tvOrgeRegisterSubtitle, "field 'tvOrgeRegisterSubtitle'", CustomBodyTextView.class);
        target.tvOrgeRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tvOrgeRegisterTitle, "field 'tvOrgeRegisterTitle'", CustomTitleTextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        target.imgRaltevoLogo = Utils.findRequiredViewAsType(source, R.id.imgRaltevoLogo, "field 'imgRaltevoLogo'", ImageView.class);
        // Only a click handler is bound here; findRequiredView still throws if the layout lacks
        // this id.
        view = Utils.findRequiredView(source, R.id.imgBackRegistrationActivity, "method 'imgBackRegistrationActivityClicked'");
        imgBackRegistrationActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgBackRegistrationActivityClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPublicRegistration, "method 'btnPublicRegistrationClicked'");
        btnPublicRegistrationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPublicRegistrationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrganizationRegister, "method 'btnOrganizationRegisterClicked'");
        btnOrganizationRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnOrganizationRegisterClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterationActivity target = this.target;
        // this.target becomes null after the first unbind, so a repeat call throws here instead of
        // working on cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAcceptPolicy = null;
        target.tvPublicRegisterTitle = null;
        target.tvOrgeRegisterSubtitle = null;
        target.tvOrgeRegisterTitle = null;
        target.rlHeader = null;
        target.imgRaltevoLogo = null;

        // The listeners capture the activity, so they are removed here to keep the views from
        // holding the activity after unbinding.
        tvAcceptPolicyView.setOnClickListener(null);
        tvAcceptPolicyView = null;
        imgBackRegistrationActivityView.setOnClickListener(null);
        imgBackRegistrationActivityView = null;
        btnPublicRegistrationView.setOnClickListener(null);
        btnPublicRegistrationView = null;
        btnOrganizationRegisterView.setOnClickListener(null);
        btnOrganizationRegisterView = null;
    }
}
