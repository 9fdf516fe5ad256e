/*
 * Screen where a user enters an email address to get a password reset. As the text changes, the
 * send button's background switches between enabled and disabled looks. Tapping send checks the
 * address again. If it is valid, a progress dialog appears and the address goes to
 * AuthRepo.resetPassword. Success opens PasswordResetsDialog. Failure is handled by BaseActivity's
 * networkErrorHandler, by an inline error on the input layout, or by a WarningDialog.
 */
package com.raltevo.Activities.authentication.resetpassword;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.authentication.ResetPasswordRequestModel;
import com.raltevo.Networks.auth.AuthRepo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.WarningDialog;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.etEmailToRemember)
    CustomBodyEditText etEmailToRemember;
    @BindView(R.id.btnSendPassword)
    CustomButton btnSendPassword;
    @BindView(R.id.tilEmailToRemember)
    TextInputLayout tilEmailToRemember;
    /**
     * Created once in onCreate and shown and dismissed again on each send attempt.
     */
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Must follow setContentView so the bound views exist in the layout.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(ResetPasswordActivity.this);
        progressDialog.setMessage("در حال بررسی ایمیل...");

        etEmailToRemember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the background changes and the button stays clickable, so
                // btnSendPasswordClicked runs its own validation.
                if (s.length() > 0 && isEmailValid())
                    btnSendPassword.setBackgroundResource(R.drawable.btn_round_corner_primary);
                else
                    btnSendPassword.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.imgBackRememberPasswordActivity)
    void imgBackRememberPasswordActivityClicked() {
        finish();
    }

    @OnClick(R.id.btnSendPassword)
    void btnSendPasswordClicked() {
        // An invalid address sends no request and only shows the inline error.
        if (isEmailValid()) {
            progressDialog.show();
            // Sends the exact text that just passed validation. A leading or trailing space would
            // already have failed the pattern match.
            ResetPasswordRequestModel resetPasswordRequestModel = new ResetPasswordRequestModel(etEmailToRemember.getText().toString());
            AuthRepo.resetPassword(ResetPasswordActivity.this
                    , resetPasswordRequestModel)
                    .subscribe(globalRespone -> {
                        progressDialog.dismiss();
                        showPasswordResetsDialog();
                    }, throwable -> {
                        progressDialog.dismiss();
                        GlobalRespone globalRespone = networkErrorHandler.getErrorBodyAsGlobalResponse(throwable);
                        // With no readable error body, the handler shows a lost connection.
                        // Otherwise 400 means no account has this email, and any other status
                        // shows the server's title and detail.
                        if (globalRespone == null) {
                            if (networkErrorHandler.errorCode(throwable) == 0)
                                networkErrorHandler.showError(throwable);
                        } else if (globalRespone.getStatus() == 400) {
                                tilEmailToRemember.setErrorEnabled(true);
                                tilEmailToRemember.setError(getString(R.string.there_are_no_account_wirh_this_email));
                            } else
                                new WarningDialog(this, globalRespone.getTitle(), globalRespone.getDetail(), "باشه", null).show();
                    });
        } else
            showEmailIsNotValidMessage();
    }

    private void showPasswordResetsDialog() {
        // Posting to the UI thread lets the dialog open no matter which thread the subscription
        // delivers on.
        runOnUiThread(() -> new PasswordResetsDialog(ResetPasswordActivity.this).show());
    }

    private boolean isEmailValid() {
        return !TextUtils.isEmpty(etEmailToRemember.getText().toString())
                && Patterns.EMAIL_ADDRESS.matcher(etEmailToRemember.getText().toString()).matches();
    }


    /**
     * The error stays on the layout until another setError call replaces it.
     */
    private void showEmailIsNotValidMessage() {
        tilEmailToRemember.setErrorEnabled(true);
        tilEmailToRemember.setError(getString(R.string.invalid_email));
    }
}
