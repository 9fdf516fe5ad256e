/*
 * Shows a modal notice of a percentage discount and its accompanying message. The discount and
 * message are given through the three-argument constructor (discount also through setDiscount) and
 * are read only in onCreate, so they must be set before the dialog is first shown. onCreate
 * inflates the layout, binds views via ButterKnife, fixes the window at 280dp wide and centered,
 * then passes both texts through DigitsConvertor. The OK button dismisses.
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
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Utils.ScreenUtils;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class DiscountGiftDialog extends Dialog {

    /**
     * Stays 0 unless set, so the one-argument constructor shows a zero discount.
     */
    private int discount = 0;
    /**
     * Only the three-argument constructor assigns this; there is no setter.
     */
    private String message;

    @BindView(R.id.tvOff)
    CustomTitleTextView tvOff;
    @BindView(R.id.tvOffMessage)
    CustomBodyTextView tvOffMessage;

    public DiscountGiftDialog(Context context) {
        super(context);
    }

    public DiscountGiftDialog(Context context, int offDiscount, String offMessage) {
        super(context);
        this.discount = offDiscount;
        this.message = offMessage;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_off_receipt);

        ButterKnife.bind(this);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // 280dp is turned into pixels for the current screen density, giving a fixed width rather
        // than full screen.
        layoutParams.width = ScreenUtils.dpToPx(getContext(), 280);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setBackgroundDrawable(null);
        getWindow().setAttributes(layoutParams);

        DigitsConvertor digitsConvertor = new DigitsConvertor();

        // The integer is turned into a string, e.g. 15 becomes "15", passed through enDigitsToFa
        // and prefixed with "%".
        tvOff.setText("%" + digitsConvertor.enDigitsToFa(discount + ""));
        tvOffMessage.setText(digitsConvertor.enDigitsToFa(message));

    }

    @OnClick(R.id.btnDialogOffOK)
    void onBtnDialogOffOKClicked() {
        dismiss();
    }

}
