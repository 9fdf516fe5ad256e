package com.raltevo.Activities.RideInfo;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and forwards each Throwable to onFinishRideError.
 */
final class FinishRideErrorAction implements Action1 {
    private final RideInfoActivity activity;

    private FinishRideErrorAction(RideInfoActivity rideInfoActivity) {
        this.activity = rideInfoActivity;
    }

    public static Action1 get(RideInfoActivity rideInfoActivity) {
        return new FinishRideErrorAction(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // Any other value type fails the cast with ClassCastException.
        this.activity.onFinishRideError((Throwable) obj);
    }
}
