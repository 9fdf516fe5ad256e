/*
 * Shows a bottom sheet sized to the full display height, where the user types the current password
 * and the new one twice, checks them on the device and sends them to the server. setupDialog
 * inflates and binds the layout, sizes the sheet and keeps it expanded. onChangePassword checks
 * the fields in a fixed order and subscribes to the change request only when every check passes.
 * On success the server's detail text is shown as a toast and the sheet closes; on failure the
 * detail goes on the current-password field. The host must be a SettingActivity, because
 * setupDialog casts to it.
 */
package com.raltevo.Fragments.ChangePasswordDialogBottomSheet;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.Setting.SettingActivity;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.ChangePassword.ChangePasswordModel;
import com.raltevo.Networks.ChangePassword.ChangePasswordRepo;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomMaterialEditText;

public class ChangePasswordDialogBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in setupDialog. It is the context for the change request and the success toast. A host
     * that is not a SettingActivity makes the cast throw ClassCastException.
     */
    private SettingActivity activity;

    @BindView(R.id.tilOldPassword)
    TextInputLayout tilOldPassword;
    @BindView(R.id.etNewPassword)
    CustomMaterialEditText etNewPassword;
    @BindView(R.id.etPasswordAgain)
    CustomMaterialEditText etPasswordAgain;
    @BindView(R.id.etOldPassword)
    CustomBodyEditText etOldPassword;
    @BindView(R.id.btnChangePassword)
    CustomButton btnChangePassword;
    @BindView(R.id.btnChangePasswordClose)
    CustomButton btnChangePasswordClose;

    private UserData userData;

    private DigitsConvertor digitsConvertor = new DigitsConvertor();

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_change_password_dialog_button_sheet, null);
        dialog.setContentView(contentView);
        // Fills the @BindView fields and wires both @OnClick handlers; until this runs the fields
        // are null.
        ButterKnife.bind(this, contentView);

        activity = ((SettingActivity) getActivity());
        userData = UserManager.getUserData(activity);

        // The content view's parent is the sheet container, whose layout params the cast takes to
        // be CoordinatorLayout ones.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        layoutParams.getBehavior();
        View parent = ((View) contentView.getParent());
        parent.setFitsSystemWindows(true);
        // BottomSheetBehavior.from throws IllegalArgumentException if the container carries no
        // BottomSheetBehavior.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(parent);

        contentView.measure(0, 0);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The default display's height, for example 1920 on a 1080 by 1920 screen, becomes both
        // the peek height and the container height, so the sheet opens covering the whole display.
        int heightPixels = displayMetrics.heightPixels;

        bottomSheetBehavior.setPeekHeight(heightPixels);
        layoutParams.height = heightPixels;
        parent.setLayoutParams(layoutParams);

        // Keep the sheet fully expanded: dragging snaps it back open
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Only the start of a drag resets the state, so the sheet cannot be slid down; the
                // close button dismisses it.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

    }

    /**
     * Checks run in order and the first failure sets its message and stops. For example, a new
     * password "abc" typed twice fails the length check, since 3 < 6, and the message lands on the
     * confirmation field. Each later branch clears the current-password error.
     */
    @OnClick({R.id.btnChangePassword})
    public void onChangePassword(View view) {

        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String newPasswordAgain = etPasswordAgain.getText().toString();

        if (TextUtils.isEmpty(oldPassword)) {
            tilOldPassword.setErrorEnabled(true);
            tilOldPassword.setError("رمز عبور فعلی خود را وارد کنید");
        } else if (TextUtils.isEmpty(newPassword)) {
            tilOldPassword.setErrorEnabled(false);
            etNewPassword.setError("رمز عبور جدید خود را وارد کنید");
        } else if (TextUtils.isEmpty(newPasswordAgain)) {
            tilOldPassword.setErrorEnabled(false);
            etPasswordAgain.setError("رمز عبور جدید خود را وارد کنید");
        } else if (newPassword.length() < 6) {
            tilOldPassword.setErrorEnabled(false);
            etPasswordAgain.setError("رمز عبور جدید حداقل باید ۶ کاراکتر باشد.");
        } else if (!newPassword.equals(newPasswordAgain)) {
            tilOldPassword.setErrorEnabled(false);
            etPasswordAgain.setError("رمز عبور یکی نیستند.");
        } else {
            tilOldPassword.setErrorEnabled(false);
            // Reached only when all five checks pass.
            ChangePasswordModel changePasswordModel = new ChangePasswordModel(oldPassword, newPassword);
            ChangePasswordRepo.changePassword(activity, changePasswordModel)
                    .subscribe(globalRespone -> {
                                // A reply that comes after the sheet is closed touches no screen.
                                if (getActivity() == null)
                                    return;
                                // The toast text is the server's detail string.
                                Toast.makeText(activity, globalRespone.getDetail(), Toast.LENGTH_LONG).show();
                                dismiss();

                            }
                            ,
                            throwable -> {
                                if (getActivity() == null)
                                    return;
                                // Besides being a SettingActivity, the host must extend
                                // BaseActivity, since its networkErrorHandler turns the failure
                                // into a response body.
                                BaseActivity baseActivity = (BaseActivity) getActivity();
                                GlobalRespone getActiveOrders = baseActivity.networkErrorHandler.getErrorBodyAsGlobalResponse(throwable);
                                // When the error body cannot be read as a GlobalRespone, no
                                // message is shown and the sheet stays open.
                                if (getActiveOrders != null)
                                    tilOldPassword.setError(getActiveOrders.getDetail());

                            });
        }
    }

    @OnClick({R.id.btnChangePasswordClose})
    public void onChangePasswordClose(View view) {
        // Closes the sheet without sending anything.
        this.dismiss();
    }

}
