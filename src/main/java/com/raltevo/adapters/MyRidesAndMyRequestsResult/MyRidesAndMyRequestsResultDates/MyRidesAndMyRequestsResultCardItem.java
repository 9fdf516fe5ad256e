/*
 * Wraps one ride start-time string as a date header item. getLayout names the header layout, bind
 * writes the string into the holder's header text view, and getData returns the same string.
 */
package com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRidesAndMyRequestsResultDates;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class MyRidesAndMyRequestsResultCardItem implements CoreItem<MyRidesAndMyRequestsResultDateCardHolder, String>{

    private String rideStartTime;

    /**
     * Leaves rideStartTime null, so bind would show empty header text.
     */
    public MyRidesAndMyRequestsResultCardItem() {
    }

    public MyRidesAndMyRequestsResultCardItem(String rideStartTime) {
        this.rideStartTime = rideStartTime;
    }

    @Override
    public void bind(MyRidesAndMyRequestsResultDateCardHolder holder) {
        holder.tvMyRidesAndMyRequestsHeader.setText(rideStartTime);
    }

    @Override
    public int getLayout() {
        return R.layout.content_myrides_and_myrequests_heaeder;
    }

    @Override
    public String getData() {
        return rideStartTime;
    }
}
