/*
 * A list item for the flexibility row: bind puts the stored string in the middle view, gives it a
 * bordered background and fills the two fixed text pieces around it, while getLayout names the row
 * layout.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideFlexibilityInfo;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RideFlexibilityInfoItem implements CoreItem<RideFlexibilityInfoHolder, String> {
    private String rideFlexibility;

    public RideFlexibilityInfoItem() {
    }

    public RideFlexibilityInfoItem(String rideFlexibility) {
        this.rideFlexibility = rideFlexibility;
    }

    @Override
    public void bind(RideFlexibilityInfoHolder viewHolder) {
        viewHolder.tvRideInfoFlexibilityTime.setText(rideFlexibility);
        // The border drawable is set on every bind, so a recycled holder always gets it.
        viewHolder.tvRideInfoFlexibilityTime.setBackgroundResource(R.drawable.ic_flexibility_border);
        viewHolder.tvRideInfoFlexibilityPartOne.setText("تاخیر قابل قبول برای این سفر ");
        viewHolder.tvRideInfoFlexibilityPartTwo.setText(" می باشد. ");
    }

    @Override
    public int getLayout() {
        return R.layout.content_ride_flexibility;
    }

    @Override
    public String getData() {
        return "";
    }
}
