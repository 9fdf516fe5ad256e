/*
 * Shows the charge-failed message without a title bar from dialog_charge_account_failed.
 * ButterKnife wires its try-again and cancel buttons, and both methods only dismiss, so neither
 * starts a new charge attempt.
 */
package com.raltevo.Activities.wallet.chargeaccount;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.R;

/**
 * Tells the user that charging the account failed; both buttons close it.
 */
public class ChargeAccountFailedDialog extends Dialog {

    public ChargeAccountFailedDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_charge_account_failed);
        // Binding must follow setContentView so both buttons are found.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnTryAgain)
    public void onTryAgainClicked() {
        // Try again closes the dialog like cancel and starts no new request.
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    public void onCacelClikced() {
        dismiss();
    }
}
