/*
 * Holds the three text views of the ride flexibility row; its constructor binds them through
 * ButterKnife so RideFlexibilityInfoItem can fill in the time and the text placed around it.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideFlexibilityInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class RideFlexibilityInfoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvRideInfoFlexibilityTime)
    CustomBodyTextView tvRideInfoFlexibilityTime;
    @BindView(R.id.tvRideInfoFlexibilityPartOne)
    CustomBodyTextView tvRideInfoFlexibilityPartOne;
    @BindView(R.id.tvRideInfoFlexibilityPartTwo)
    CustomBodyTextView tvRideInfoFlexibilityPartTwo;

    public RideFlexibilityInfoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
