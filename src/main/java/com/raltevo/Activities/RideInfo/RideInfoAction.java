package com.raltevo.Activities.RideInfo;

import com.raltevo.Models.GETServices.RideInfo.GetRideInfo;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and hands each GetRideInfo to onRideInfo.
 */
final class RideInfoAction implements Action1 {
    private final RideInfoActivity activity;

    private RideInfoAction(RideInfoActivity rideInfoActivity) {
        this.activity = rideInfoActivity;
    }

    public static Action1 get(RideInfoActivity rideInfoActivity) {
        return new RideInfoAction(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // Throws ClassCastException if the value is not a GetRideInfo. Null passes through
        // unchanged.
        this.activity.onRideInfo((GetRideInfo) obj);
    }
}
