/*
 * Holds the views of one card row, all looked up from the row view when the holder is built: the
 * two bank logos, the more icon, both bank names, the user name and the last-digits field.
 */
package com.raltevo.adapters.creditcard.onecard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CreditCardTextView;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class OneCardHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgCardBankTransparentLogo)
    ImageView imgCardBankTransparentLogo;
    @BindView(R.id.imgCardBankLogo)
    ImageView imgCardBankLogo;
    @BindView(R.id.imgCardMore)
    ImageView imgCardMore;
    @BindView(R.id.tvCardBankName)
    CustomTitleTextView tvCardBankName;
    @BindView(R.id.tvCardUsername)
    CustomTitleTextView tvCardUsername;
    @BindView(R.id.tvCardBankNameEnglish)
    CustomBodyTextView tvCardBankNameEnglish;
    @BindView(R.id.tvCardFourthFourDigit)
    CreditCardTextView tvCardFourthFourDigit;

    public OneCardHolder(View itemView) {
        super(itemView);
        // Must run in the constructor so each field is set before an item binds to this holder.
        ButterKnife.bind(this, itemView);
    }
}
