package com.raltevo.Activities.RideInfo;

import com.raltevo.Models.GETServices.RideInfo.GetRideInfo;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and hands each GetRideInfo to onRideInfo.
 */
final class RideInfoActivity$$Lambda$20 implements Action1 {
    private final RideInfoActivity arg$1;

    private RideInfoActivity$$Lambda$20(RideInfoActivity rideInfoActivity) {
        this.arg$1 = rideInfoActivity;
    }

    private static Action1 get$Lambda(RideInfoActivity rideInfoActivity) {
        return new RideInfoActivity$$Lambda$20(rideInfoActivity);
    }

    public static Action1 lambdaFactory$(RideInfoActivity rideInfoActivity) {
        return new RideInfoActivity$$Lambda$20(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // Throws ClassCastException if the value is not a GetRideInfo. Null passes through
        // unchanged.
        this.arg$1.onRideInfo((GetRideInfo) obj);
    }
}
