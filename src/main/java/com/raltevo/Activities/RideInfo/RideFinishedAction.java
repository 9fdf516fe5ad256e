/*
 * Adapts a raw RxJava Action1 to the activity's ride-finished handler, storing a final
 * RideInfoActivity reference used for every emitted item.
 */
package com.raltevo.Activities.RideInfo;

import com.raltevo.Models.GlobalRespone;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and hands each GlobalRespone to onRideFinished.
 */
final class RideFinishedAction implements Action1 {
    private final RideInfoActivity activity;

    private RideFinishedAction(RideInfoActivity rideInfoActivity) {
        this.activity = rideInfoActivity;
    }

    public static Action1 get(RideInfoActivity rideInfoActivity) {
        return new RideFinishedAction(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // Unchecked cast from Object; any value that is not a GlobalRespone throws
        // ClassCastException here.
        this.activity.onRideFinished((GlobalRespone) obj);
    }
}
