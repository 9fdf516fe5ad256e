/*
 * Holds references to one charge row's views: the root layout whose height may be shrunk, the
 * increase and decrease buttons, a two-child text switcher that shows the chosen count, and the
 * price label. ButterKnife fills the annotated fields in the constructor, so they are usable as
 * soon as the holder exists.
 */
package com.raltevo.adapters.chargeaccount;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class ChargeAccountHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.content_charge_account_root)
    RelativeLayout rlContentChargeAccountRoot;

    @BindView(R.id.rlIncreaseChargeAccountItemCount)
    RelativeLayout rlIncreaseChargeAccountItemCount;

    @BindView(R.id.rlDecreaseChargeAccountItemCount)
    RelativeLayout rlDecreaseChargeAccountItemCount;

    @BindView(R.id.tvChargeCount)
    TextSwitcher tvChargeCount;

    @BindView(R.id.tvChargePrice)
    CustomTitleTextView tvChargePrice;

    public ChargeAccountHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
