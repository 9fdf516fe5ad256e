/*
 * Shows a modal receipt dialog from a fixed layout, without a title bar, 280dp wide, centered, and
 * with the default window background cleared. A balance and tracking number can be passed in
 * through the constructor or setters and are stored on the instance; onCreate only inflates the
 * layout and adjusts the window, with no view binding and no buttons wired in this class.
 */
package com.raltevo.Activities.wallet.receiptdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.raltevo.R;
import com.raltevo.Utils.ScreenUtils;

public class ReceiptDialog extends Dialog {

    int accountBalance;
    long trackingNumber;

    public ReceiptDialog(Context context) {
        super(context);
    }

    public ReceiptDialog(Context context, int accountBalance, long trackingNumber) {
        super(context);
        this.accountBalance = accountBalance;
        this.trackingNumber = trackingNumber;
    }

    public void setAccountBalance(int accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setTrackingNumber(long trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_receipt);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the existing attributes keeps the window's other settings and overrides only
        // size and gravity.
        lp.copyFrom(getWindow().getAttributes());
        // Converts 280dp to pixels for the device density so the width is the same physical size
        // on every screen.
        lp.width = ScreenUtils.dpToPx(getContext(), 280);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setBackgroundDrawable(null);
        getWindow().setAttributes(lp);

    }

}
