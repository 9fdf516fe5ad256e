package com.raltevo.Activities.RideInfo;

import com.raltevo.Models.GlobalRespone;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and hands each GlobalRespone to onConfirmedRideFinished.
 */
final class ConfirmedRideFinishedAction implements Action1 {
    private final RideInfoActivity arg$1;

    private ConfirmedRideFinishedAction(RideInfoActivity rideInfoActivity) {
        this.arg$1 = rideInfoActivity;
    }

    private static Action1 get$Lambda(RideInfoActivity rideInfoActivity) {
        return new ConfirmedRideFinishedAction(rideInfoActivity);
    }

    public static Action1 lambdaFactory$(RideInfoActivity rideInfoActivity) {
        return new ConfirmedRideFinishedAction(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // Throws ClassCastException if the value is not a GlobalRespone. Null passes through.
        this.arg$1.onConfirmedRideFinished((GlobalRespone) obj);
    }
}
