/*
 * Supplies one list row showing a ride's start date and start time: bind writes fixed titles plus
 * the stored strings into a RideDateInfoHolder, getLayout names the row layout, and getData
 * exposes the start day.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideDateInfo;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RideDateInfoItem implements CoreItem<RideDateInfoHolder, String> {

    private String startDay;
    private String rideTimeStart;
    private String rideTimeStartText;

    public RideDateInfoItem() {
    }

    /**
     * Arguments come as day, time text, time, which is not the order the fields are declared in.
     */
    public RideDateInfoItem(String startDay, String rideTimeStartText ,String rideTimeStart) {
        this.startDay = startDay;
        this.rideTimeStart = rideTimeStart;
        this.rideTimeStartText = rideTimeStartText;
    }


    public void bind(RideDateInfoHolder viewHolder) {
        viewHolder.tvRideInfoStartDayTitle.setText("تاریخ حرکت");
        viewHolder.tvRideInfoStartTimeTitle.setText("ساعت حرکت");
        viewHolder.tvRideInfoStartTimeText.setText(rideTimeStartText);
        // rideTimeStart is expected as "HH:mm"
        viewHolder.tvRideInfoStartTimeLeft.setText(rideTimeStart.substring(0, 2));
        viewHolder.tvRideInfoStartTimePoints.setText(":");
        // Takes characters 3 and 4, e.g. "08:45" gives "08" on the left and "45" on the right; a
        // value shorter than five characters throws, as does a null one, which the no-argument
        // constructor leaves.
        viewHolder.tvRideInfoStartTimeRight.setText(rideTimeStart.substring(3, 5));
        viewHolder.tvRideInfoStartDay.setText(startDay);
    }
    @Override
    public int getLayout() {
        return R.layout.content_ride_date;
    }
    @Override
    public String getData() {
        return startDay;
    }
}
