/*
 * Connects the sheet's view fields to views looked up by id in the given source view and routes
 * the two button clicks to the sheet's handlers. The constructor keeps both buttons so that unbind
 * can detach their listeners later. unbind reverses everything and may run only once; a second
 * call throws.
 */
package com.raltevo.Fragments.ChangePasswordDialogBottomSheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomMaterialEditText;

public class ChangePasswordDialogBottomSheet_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses the null as its already-cleared
     * marker.
     */
    private ChangePasswordDialogBottomSheet target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    private View btnChangePasswordView;
    private View btnChangePasswordCloseView;

    @UiThread
    public ChangePasswordDialogBottomSheet_ViewBinding(final ChangePasswordDialogBottomSheet target,
                                                       View source) {
        this.target = target;

        // If the id is missing or the view has another type, the lookup throws, and the quoted
        // text names the field in the message.
        target.tilOldPassword = Utils.findRequiredViewAsType(source, R.id.tilOldPassword, "field 'tilOldPassword'", TextInputLayout.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", CustomMaterialEditText.class);
        target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.etPasswordAgain, "field 'etPasswordAgain'", CustomMaterialEditText.class);
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPassword, "field 'etOldPassword'", CustomBodyEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnChangePassword, "field 'btnChangePassword' and method 'onChangePassword'");
        target.btnChangePassword = Utils.castView(view, R.id.btnChangePassword, "field 'btnChangePassword'", CustomButton.class);
        btnChangePasswordView = view;
        // The debouncing listener ignores further clicks until a reset it posts to the main thread
        // has run, so a quick double tap calls onChangePassword once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePassword(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnChangePasswordClose, "field 'btnChangePasswordClose' and method 'onChangePasswordClose'");
        target.btnChangePasswordClose = Utils.castView(view, R.id.btnChangePasswordClose, "field 'btnChangePasswordClose'", CustomButton.class);
        btnChangePasswordCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePasswordClose(p0);
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the sheet reachable while the field is cleared.
        ChangePasswordDialogBottomSheet target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tilOldPassword = null;
        target.etNewPassword = null;
        target.etPasswordAgain = null;
        target.etOldPassword = null;
        target.btnChangePassword = null;
        target.btnChangePasswordClose = null;
        // Removing the listeners stops the buttons from keeping the sheet alive, because each
        // anonymous listener captures target.
        btnChangePasswordView.setOnClickListener(null);
        btnChangePasswordView = null;
        btnChangePasswordCloseView.setOnClickListener(null);
        btnChangePasswordCloseView = null;
    }
}
