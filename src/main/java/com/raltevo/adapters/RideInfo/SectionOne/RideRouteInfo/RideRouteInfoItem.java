/*
 * Row item for a ride's route. The adapter inflates the content_ride_route layout, and bind copies
 * the stored origin and destination strings into the two text views.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideRouteInfo;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RideRouteInfoItem implements CoreItem<RideRouteInfoHolder, String> {

    private String rideOrigin;
    private String rideDestination;


    public RideRouteInfoItem() {
    }

    public RideRouteInfoItem(String rideOrigin, String rideDestination) {
        this.rideOrigin = rideOrigin;
        this.rideDestination = rideDestination;
    }

    @Override
    public void bind(RideRouteInfoHolder viewHolder) {
        viewHolder.tvRideInfoOrigin.setText(rideOrigin);
        viewHolder.tvRideInfoDestination.setText(rideDestination);
    }

    @Override
    public int getLayout() {
        return R.layout.content_ride_route;
    }

    /**
     * getData reports only the destination, not the origin.
     */
    @Override
    public String getData() {
        return rideDestination;
    }
}
