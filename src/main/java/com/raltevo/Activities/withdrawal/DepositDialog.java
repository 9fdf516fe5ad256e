/*
 * Confirmation dialog showing a withdrawal amount and destination card, reporting the user's
 * choice through OnDepositDialogDismissListener. Cancel dismisses and reports false; deposit
 * reports true and then dismisses, but only when a listener is set.
 */
package com.raltevo.Activities.withdrawal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.R;
import com.raltevo.Utils.ScreenUtils;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

import java.text.NumberFormat;
import java.util.Locale;

public class DepositDialog extends Dialog {

    @BindView(R.id.tvAmount)
    CustomTitleTextView tvAmount;

    @BindView(R.id.tvCardNumber)
    CustomTitleTextView tvCardNumber;

    @BindView(R.id.btnDeposit)
    CustomButton btnDeposit;

    @BindView(R.id.btnCancel)
    CustomButton btnCancel;

    private String cardNumber;
    private String amount;
    private OnDepositDialogDismissListener onDepositDialogDismissListener;


    /**
     * Leaves amount and cardNumber null, so parsing them in onCreate would throw; use the
     * four-argument constructor.
     */
    public DepositDialog(@NonNull Context context) {
        super(context);
    }

    public DepositDialog(@NonNull Context context, String cardNumber, String amount, OnDepositDialogDismissListener onDepositDialogDismissListener) {
        super(context);
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.onDepositDialogDismissListener = onDepositDialogDismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_deposit);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = ScreenUtils.dpToPx(getContext(), 280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // Removes the default dialog window background so only the layout draws its frame.
        getWindow().setBackgroundDrawable(null);
        getWindow().setAttributes(params);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Persian-locale formatting with grouping for the amount, followed by a currency label;
        // grouping is then turned off so the card number prints as one run of digits, parsed as
        // long because sixteen digits exceed int.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale(("fa"),"ir"));
        tvAmount.setText(numberFormat.format(Integer.parseInt(amount)) + " تومان ");
        numberFormat.setGroupingUsed(false);
        tvCardNumber.setText(numberFormat.format(Long.parseLong(cardNumber)));
    }

    @OnClick(R.id.btnCancel)
    public void onCancelClicked() {
        dismiss();
        if (onDepositDialogDismissListener != null) onDepositDialogDismissListener.onDialogClosed(false);
    }

    @OnClick(R.id.btnDeposit)
    public void onDepositClicked() {
        // With no listener the deposit button neither reports nor dismisses.
        if (onDepositDialogDismissListener != null) {
            onDepositDialogDismissListener.onDialogClosed(true);
            dismiss();
        }
    }
}
