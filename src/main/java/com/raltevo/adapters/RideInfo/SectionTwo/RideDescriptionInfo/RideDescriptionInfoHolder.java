/*
 * Holds the description row's views for a RecyclerView: ButterKnife.bind in the constructor fills
 * the two annotated text fields from the item view, and RideDescriptionInfoItem later writes the
 * title and the description into them.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideDescriptionInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideDescriptionInfoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvRideInfoDescription)
    CustomBodyTextView tvRideInfoDescription;
    @BindView(R.id.tvRideInfoDescriptionTitle)
    CustomTitleTextView tvRideInfoDescriptionTitle;

    public RideDescriptionInfoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
