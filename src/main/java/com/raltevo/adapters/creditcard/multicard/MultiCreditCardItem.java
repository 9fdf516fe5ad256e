/*
 * Turns one CreditCardModel into a card row. bind loads the bank logo, shows the bank name and the
 * card's last four digits, colours the row from two model colours and connects two tap targets. A
 * tap on the "more" icon goes to onMoreItemClickListener, and a tap anywhere else on the row goes
 * to onCreditCardClickListener. Either listener may be left unset; its tap then does nothing.
 */
package com.raltevo.adapters.creditcard.multicard;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.raltevo.Models.CreditCardModel;
import com.raltevo.R;
import com.raltevo.Utils.GradientFactory;
import com.raltevo.adapters.OnMoreItemClickListener;
import com.raltevo.adapters.creditcard.OnCreditCardClickListener;

import ir.draberex.coreadapter.CoreItem;

public class MultiCreditCardItem implements CoreItem<MultiCreditCardHolder, CreditCardModel> {

    private CreditCardModel creditCardModel;
    private OnMoreItemClickListener onMoreItemClickListener;
    private OnCreditCardClickListener onCreditCardClickListener;

    public MultiCreditCardItem(CreditCardModel creditCardModel) {
        this.creditCardModel = creditCardModel;
    }

    public void setOnMoreItemClickListener(OnMoreItemClickListener onMoreItemClickListener) {
        this.onMoreItemClickListener = onMoreItemClickListener;
    }

    public void setOnCreditCardClickListener(OnCreditCardClickListener onCreditCardClickListener) {
        this.onCreditCardClickListener = onCreditCardClickListener;
    }

    @Override
    public void bind(MultiCreditCardHolder viewHolder) {

        Context context = viewHolder.itemView.getContext();
        // Glide loads the logo off the UI thread and sets it into the view when ready. When a
        // recycled row loads into the same view, any earlier pending load for it is replaced.
        Glide.with(context).load(creditCardModel.getBankLogo()).into(viewHolder.imgCardBankLogo);
        viewHolder.tvCardBankName.setText(creditCardModel.getBankName());
        try {
            // Characters 12 to 15 are the last four of a 16-digit number. A shorter or null number
            // throws, and the field is left blank instead.
            viewHolder.tvCardFourthFourDigit.setText((creditCardModel.getCardNumber().substring(12, 16)));
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            viewHolder.tvCardFourthFourDigit.setText("");
        }

        // The icon's own click listener takes the tap, so tapping "more" does not also fire the
        // row click below.
        viewHolder.imgCardMore.setOnClickListener(v -> {
            if (onMoreItemClickListener != null) {
                onMoreItemClickListener.onMoreItemClicked(creditCardModel);
            }
        });

        // The row listener covers every part of the row except the "more" icon, which handles its
        // own taps.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onCreditCardClickListener != null) {
                onCreditCardClickListener.onCreditCardClicked(creditCardModel);
            }
        });

        // Sets the row background from the card's two colours, passing the down colour before the
        // up colour.
        GradientFactory.setGradient(viewHolder.itemView, creditCardModel.getDownColor(), creditCardModel.getUpColor());
    }

    @Override
    public int getLayout() {
        return R.layout.content_half_blue_card;
    }

    @Override
    public CreditCardModel getData() {
        return null;
    }
}
