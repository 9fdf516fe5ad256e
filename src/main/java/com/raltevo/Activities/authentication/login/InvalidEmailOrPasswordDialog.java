/*
 * A plain dialog with no title bar; its only action, the OK button bound through ButterKnife,
 * dismisses it.
 */
package com.raltevo.Activities.authentication.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.R;

/**
 * Tells the user that the e-mail or password is wrong; OK closes it.
 */
public class InvalidEmailOrPasswordDialog extends Dialog {

    public InvalidEmailOrPasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; Android throws otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invalid_email_or_password);
        // Binds the OnClick handler against the dialog's content, so it must follow
        // setContentView.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnOk)
    public void btnOkClicked() {
        dismiss();
    }
}
