/*
 * Binds one credit card's data to a card row. The bind method loads the two bank logos with Glide
 * and fills in the bank names, the user name and the last four card digits. It also attaches tap
 * handlers to the more icon and to the whole row, and paints a gradient from the card's two
 * colors. The model is given at construction and returned by getData. Both listeners are read at
 * tap time, so they can be set before or after bind.
 */
package com.raltevo.adapters.creditcard.onecard;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.raltevo.Models.CreditCardModel;
import com.raltevo.R;
import com.raltevo.Utils.GradientFactory;
import com.raltevo.adapters.OnMoreItemClickListener;
import com.raltevo.adapters.creditcard.OnCreditCardClickListener;

import ir.draberex.coreadapter.CoreItem;

public class OneCardItem implements CoreItem<OneCardHolder, CreditCardModel> {

    /**
     * Package-private; set by the constructor and read by both bind and getData.
     */
    CreditCardModel creditCardModel;

    public OneCardItem(CreditCardModel creditCardModel) {
        this.creditCardModel = creditCardModel;
    }

    private OnMoreItemClickListener onMoreItemClickListener;
    private OnCreditCardClickListener onCreditCardClickListener;

    public void setOnMoreItemClickListener(OnMoreItemClickListener onMoreItemClickListener) {
        this.onMoreItemClickListener = onMoreItemClickListener;
    }

    public void setOnCreditCardClickListener(OnCreditCardClickListener onCreditCardClickListener) {
        this.onCreditCardClickListener = onCreditCardClickListener;
    }

    @Override
    public void bind(OneCardHolder viewHolder) {
        Context context = viewHolder.itemView.getContext();
        Glide.with(context).load(creditCardModel.getBankLogo()).into(viewHolder.imgCardBankLogo);
        Glide.with(context).load(creditCardModel.getBankTransparentLogo()).into(viewHolder.imgCardBankTransparentLogo);
        // These text fields are set straight from the model with no null or empty check.
        viewHolder.tvCardBankName.setText(creditCardModel.getBankName());
        viewHolder.tvCardBankNameEnglish.setText(creditCardModel.getEnglishBankName());
        viewHolder.tvCardUsername.setText(creditCardModel.getUserName());
        // Last four digits of the card; left empty when the number is missing or too short
        try {
            // This takes the last four characters, so "1111222233334444" gives "4444". A null number or
            // one shorter than 4 characters throws and falls to the catch.
            String cardNumber = creditCardModel.getCardNumber();
            viewHolder.tvCardFourthFourDigit.setText(cardNumber.substring(cardNumber.length() - 4));
        } catch (Exception e) {
            // Any exception from the line above, not only a bad number, leaves the digits empty.
            viewHolder.tvCardFourthFourDigit.setText("");
        }

        // Both handlers hand back this item's model; with no listener set, a tap does nothing.
        viewHolder.imgCardMore.setOnClickListener(v -> {
            if (onMoreItemClickListener != null)
                onMoreItemClickListener.onMoreItemClicked(creditCardModel);
        });
        viewHolder.itemView.setOnClickListener(v -> {
            if (onCreditCardClickListener != null)
                onCreditCardClickListener.onCreditCardClicked(creditCardModel);
        });

        // The card's down color is passed first and its up color second.
        GradientFactory.setGradient(viewHolder.itemView, creditCardModel.getDownColor(), creditCardModel.getUpColor());
    }

    @Override
    public int getLayout() {
        return R.layout.content_blue_card;
    }

    @Override
    public CreditCardModel getData() {
        return creditCardModel;
    }
}
