/*
 * Represents one date header in the ride search list. It carries a start-time string and writes it
 * into the header holder's text view on bind. It names the header layout to inflate and returns
 * the same string as its data.
 */
package com.raltevo.adapters.RidesAndRequestsSearchResult.RidesAndRequestsSearchResultDates;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RidesAndRequestsSearchResultDatesItem implements CoreItem<RidesAndRequestsSearchResultDatesHolder, String> {

    private String rideStartTime;

    public RidesAndRequestsSearchResultDatesItem() {
    }

    public RidesAndRequestsSearchResultDatesItem(String rideStartTime) {
        this.rideStartTime = rideStartTime;
    }

    @Override
    public void bind(RidesAndRequestsSearchResultDatesHolder ridesAndRequestsSearchResultDatesHolder) {
        ridesAndRequestsSearchResultDatesHolder.tvRidesAndRequestsHeader.setText(rideStartTime);
    }

    @Override
    public int getLayout() {
        return R.layout.content_rides_and_requests_header;
    }

    @Override
    public String getData() {
        return rideStartTime;
    }
}
