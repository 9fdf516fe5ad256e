/*
 * Holds the passengers row's views: a seat-count text, a title and a nested RecyclerView for
 * passenger slots, all bound by ButterKnife in the constructor so RidePassengersInfoItem can fill
 * them.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RidePassengersInfoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvRideInfoAvailableSeat)
    CustomBodyTextView tvRideInfoAvailableSeat;
    @BindView(R.id.tvRideInfoPassengersTitle)
    CustomTitleTextView tvRideInfoPassengersTitle;
    @BindView(R.id.rvRIdeInfoPassengers)
    RecyclerView rvRIdeInfoPassengers;

    public RidePassengersInfoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
