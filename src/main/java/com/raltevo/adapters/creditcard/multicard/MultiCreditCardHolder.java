/*
 * Holds the four views of a credit-card row: the bank logo, the bank name, the last digit group
 * and a "more" icon. ButterKnife finds them by id in the row view.
 */
package com.raltevo.adapters.creditcard.multicard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CreditCardTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class MultiCreditCardHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgCardBankLogo)
    ImageView imgCardBankLogo;
    @BindView(R.id.tvCardBankName)
    CustomTitleTextView tvCardBankName;
    @BindView(R.id.tvCardFourthFourDigit)
    CreditCardTextView tvCardFourthFourDigit;
    @BindView(R.id.imgCardMore)
    ImageView imgCardMore;

    public MultiCreditCardHolder(View itemView) {
        super(itemView);
        // Binding happens here, so the four fields are set before MultiCreditCardItem.bind reads
        // them.
        ButterKnife.bind(this, itemView);
    }
}
