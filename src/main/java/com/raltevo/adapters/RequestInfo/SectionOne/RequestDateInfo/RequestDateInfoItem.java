/*
 * Row model for the ride start date and time in a request-info list. bind writes two fixed title
 * strings plus the stored day and time text into a RequestDateInfoHolder. It splits the start time
 * into its hour and minute parts around a colon.
 */
package com.raltevo.adapters.RequestInfo.SectionOne.RequestDateInfo;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RequestDateInfoItem implements CoreItem<RequestDateInfoHolder, String> {

    private String startDay;
    private String rideTimeStartText;
    private String rideTimeStart;

    public RequestDateInfoItem() {
    }

    public RequestDateInfoItem(String startDay, String rideTimeStartText, String rideTimeStart) {
        this.startDay = startDay;
        this.rideTimeStartText = rideTimeStartText;
        this.rideTimeStart = rideTimeStart;
    }


    @Override
    public void bind(RequestDateInfoHolder viewHolder) {
        viewHolder.tvRequestInfoStartDayTitle.setText("تاریخ حرکت");
        viewHolder.tvRequestInfoStartTimeTitle.setText("ساعت حرکت");
        viewHolder.tvRequestInfoStartTimeText.setText(rideTimeStartText);
        // rideTimeStart needs at least five characters, in a form like "07:45". That value shows
        // "07" here and "45" on the right, skipping the colon at index 2.
        viewHolder.tvRequestInfoStartTimeLeft.setText(rideTimeStart.substring(0, 2));
        viewHolder.tvRequestInfoStartTimePoints.setText(":");
        viewHolder.tvRequestInfoStartTimeRight.setText(rideTimeStart.substring(3, 5));
        viewHolder.tvRequestInfoStartDay.setText(startDay);
    }

    @Override
    public int getLayout() {
        return R.layout.content_request_date;
    }

    @Override
    public String getData() {
        return startDay;
    }
}
