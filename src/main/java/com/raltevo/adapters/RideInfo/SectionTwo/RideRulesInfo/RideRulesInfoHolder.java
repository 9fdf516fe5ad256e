/*
 * Holds the views of the ride-rules card: a title and four rule rows, each made of a
 * RelativeLayout container, a body text and an icon. ButterKnife fills every field in the
 * constructor, and RideRulesInfoItem.bind writes to them directly.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideRulesInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideRulesInfoHolder extends RecyclerView.ViewHolder {

    /**
     * The first to fourth rows are slots filled in order, not fixed rules; which rule lands in a
     * row depends on how many earlier rules are on.
     */
    @BindView(R.id.tvRideInfoFirstRule)
    CustomBodyTextView tvRideInfoFirstRule;
    @BindView(R.id.tvRideInfoSecondRule)
    CustomBodyTextView tvRideInfoSecondRule;
    @BindView(R.id.tvRideInfoThirdRule)
    CustomBodyTextView tvRideInfoThirdRule;
    @BindView(R.id.tvRideInfoFourthRule)
    CustomBodyTextView tvRideInfoFourthRule;
    @BindView(R.id.tvRideInfoRulesTitle)
    CustomTitleTextView tvRideInfoRulesTitle;
    /**
     * bind shows or hides each rule row as a whole through these containers.
     */
    @BindView(R.id.rlRideInfoFirstRule)
    RelativeLayout rlRideInfoFirstRule;
    @BindView(R.id.rlRideInfoSecondRule)
    RelativeLayout rlRideInfoSecondRule;
    @BindView(R.id.rlRideInfoThirdRule)
    RelativeLayout rlRideInfoThirdRule;
    @BindView(R.id.rlRideInfoFourthRule)
    RelativeLayout rlRideInfoFourthRule;
    /**
     * Icons are set by bind from drawable resources that match the rule placed in the row.
     */
    @BindView(R.id.imgRideInfoFirstRule)
    ImageView imgRideInfoFirstRule;
    @BindView(R.id.imgRideInfoSecondRule)
    ImageView imgRideInfoSecondRule;
    @BindView(R.id.imgRideInfoThirdRule)
    ImageView imgRideInfoThirdRule;
    @BindView(R.id.imgRideInfoFourthRule)
    ImageView imgRideInfoFourthRule;

    public RideRulesInfoHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
