/*
 * Holds the seven text views of one ride-date row so an item can fill them without repeated
 * lookups; the views are bound once, in the constructor, from the row's inflated view.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideDateInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideDateInfoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvRideInfoStartTimeTitle)
    CustomTitleTextView tvRideInfoStartTimeTitle;
    @BindView(R.id.tvRideInfoStartTimeText)
    CustomTitleTextView tvRideInfoStartTimeText;
    @BindView(R.id.tvRideInfoStartTimeLeft)
    CustomTitleTextView tvRideInfoStartTimeLeft;
    @BindView(R.id.tvRideInfoStartTimePoints)
    CustomTitleTextView tvRideInfoStartTimePoints;
    @BindView(R.id.tvRideInfoStartTimeRight)
    CustomTitleTextView tvRideInfoStartTimeRight;
    @BindView(R.id.tvRideInfoStartDayTitle)
    CustomTitleTextView tvRideInfoStartDayTitle;
    @BindView(R.id.tvRideInfoStartDay)
    CustomTitleTextView tvRideInfoStartDay;


    public RideDateInfoHolder(View itemView) {
        super(itemView);
        // Fills each annotated field from itemView; the fields are left package-private so
        // RideDateInfoItem can write to them directly.
        ButterKnife.bind(this, itemView);
    }
}
