/*
 * Shows a modal confirmation after a gift credit, with the credited amount, a balance that
 * includes that credit, and a message built from a string resource. Values come from the
 * three-argument constructor or the setters, and are read only inside onCreate, so they must be
 * set before the dialog is first shown. onCreate inflates the layout, binds views through
 * ButterKnife, sizes the window and then fills the texts using a Persian (Iran) number format. The
 * bound OK button simply dismisses.
 */
package com.raltevo.Activities.wallet.receiptdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

import java.text.NumberFormat;
import java.util.Locale;

public class CreditGiftDialog extends Dialog {

    @BindView(R.id.tvGiftMoneyUserBalance)
    CustomTitleTextView tvGiftMoneyUserBalance;
    @BindView(R.id.tvGiftMoney)
    CustomTitleTextView tvGiftMoney;
    @BindView(R.id.tvGiftMoneyMessage)
    CustomBodyTextView tvGiftMoneyMessage;

    /**
     * Kept as a double so the balance sum in onCreate is done in floating point.
     */
    double accountBalance;
    long credit;

    public CreditGiftDialog(Context context) {
        super(context);
    }

    public CreditGiftDialog(Context context, double accountBalance, long credit) {
        super(context);
        this.accountBalance = accountBalance;
        this.credit = credit;
    }

    /**
     * Takes an int that is widened to double, so fractional balances can only be set through the
     * constructor.
     */
    public void setAccountBalance(int accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setGiftMoney(long credit) {
        this.credit = credit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gift_money_receipt);

        // Runs after setContentView so the generated binding can find every view id in the
        // inflated layout.
        ButterKnife.bind(this);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starts from the current window attributes so only the width, height and gravity below
        // change.
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        // Clearing the window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(null);
        getWindow().setAttributes(layoutParams);

        try {
            NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa","ir"));
            tvGiftMoney.setText(numberFormat.format(credit));
            // The credit is multiplied by 1000 before being added, unlike the raw value shown
            // above; e.g. balance 20000 and credit 5 give 25000.
            tvGiftMoneyUserBalance.setText(numberFormat.format(accountBalance + (credit * 1000L)));
            tvGiftMoneyMessage.setText(getContext().getString(R.string.credit_to_you, numberFormat.format(credit)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.btnDialogGiftMoneyOK)
    void onBtnDialogGiftMoneyOKClicked() {
        dismiss();
    }


}
