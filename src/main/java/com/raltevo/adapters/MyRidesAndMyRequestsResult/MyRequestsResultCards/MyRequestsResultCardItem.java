/*
 * Fills one my-requests card from six strings given at construction: origin, destination,
 * departure time, its caption, the day and a request id. The time string is split into hour and
 * minute fields around a fixed colon, and a tap on the card passes requestId to the listener if
 * one is set. getData returns the origin address.
 */
package com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRequestsResultCards;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class MyRequestsResultCardItem implements CoreItem<MyRequestsResultCardHolder, String> {
    private OnMyRequestsResultCardListener onMyRequestsResultCardListener;

    private String originAddress;
    private String destinationAddress;
    private String requestTimeStart;
    private String requestTimeStartText;
    private String requestStartDay;
    private String requestId;

    public MyRequestsResultCardItem() {

    }

    public MyRequestsResultCardItem(String originAddress,
                                   String destinationAddress,
                                   String requestTimeStart,
                                   String requestTimeStartText,
                                   String requestStartDay,
                                   String requestId) {
        this.originAddress = originAddress;
        this.destinationAddress = destinationAddress;
        this.requestTimeStart = requestTimeStart;
        this.requestTimeStartText = requestTimeStartText;
        this.requestStartDay = requestStartDay;
        this.requestId = requestId;
    }

    /**
     * Sets the listener used by card taps; with none set, taps do nothing.
     */
    public void setOnRequestSearchResultCardsListener(OnMyRequestsResultCardListener onMyRequestsResultCardListener) {
        this.onMyRequestsResultCardListener = onMyRequestsResultCardListener;
    }

    @Override
    public void bind(MyRequestsResultCardHolder viewHolder) {
        viewHolder.imgMyRequestsIcon.setImageResource(R.drawable.ic_car_request_40dp);
        viewHolder.imgMyRequestRouteIcon.setImageResource(R.drawable.ic_card_route);
        viewHolder.tvMyRequestOrigin.setText(originAddress);
        viewHolder.tvMyRequestDestination.setText(destinationAddress);
        viewHolder.tvMyRequestStartTimeText.setText(requestTimeStartText);
        // requestTimeStart must have at least five characters in hh:mm form: for "08:30",
        // substring(0,2) gives "08" and substring(3,5) gives "30", and the character at index 2 is
        // replaced by the fixed colon below; a shorter or null value throws here.
        viewHolder.tvMyRequestStartTimeLeft.setText(requestTimeStart.substring(0,2));
        viewHolder.tvMyRequestStartTimePoints.setText(":");
        viewHolder.tvMyRequestStartTimeRight.setText(requestTimeStart.substring(3,5));
        viewHolder.tvMyRequestStartDay.setText(requestStartDay);
        // The two titles are fixed text set on every bind, not taken from the constructor values.
        viewHolder.tvMyRequestStartTimeTitle.setText("ساعت حرکت");
        viewHolder.tvMyRequestStartDayTitle.setText("تاریخ سفر");

        viewHolder.cvMyRequest.setOnClickListener(v -> {
            if (onMyRequestsResultCardListener != null) {
                onMyRequestsResultCardListener.onMyRequestsResultCardsSelected(requestId);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.content_my_requests;
    }

    @Override
    public String getData() {
        return originAddress;
    }
}
