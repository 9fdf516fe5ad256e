/*
 * Turns a raw RxJava Action1 into a typed error callback bound to one RideInfoActivity, whose
 * reference is final and held for the whole life of the action.
 */
package com.raltevo.Activities.RideInfo;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and forwards each Throwable to onConfirmedFinishRideError.
 */
final class ConfirmedFinishRideErrorAction implements Action1 {
    private final RideInfoActivity activity;

    private ConfirmedFinishRideErrorAction(RideInfoActivity rideInfoActivity) {
        this.activity = rideInfoActivity;
    }

    public static Action1 get(RideInfoActivity rideInfoActivity) {
        return new ConfirmedFinishRideErrorAction(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // The raw Action1 receives Object, so passing anything that is not a Throwable fails here
        // with ClassCastException.
        this.activity.onConfirmedFinishRideError((Throwable) obj);
    }
}
