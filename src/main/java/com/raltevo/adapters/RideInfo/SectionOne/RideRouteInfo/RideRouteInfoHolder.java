/*
 * Holds the origin and destination text views of the route row. ButterKnife.bind fills both
 * annotated fields from the row view as soon as the holder is built.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideRouteInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class RideRouteInfoHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvRideInfoOrigin)
    CustomBodyTextView tvRideInfoOrigin;

    @BindView(R.id.tvRideInfoDestination)
    CustomBodyTextView tvRideInfoDestination;

    public RideRouteInfoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
