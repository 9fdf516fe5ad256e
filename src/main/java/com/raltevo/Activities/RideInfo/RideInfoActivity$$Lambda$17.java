package com.raltevo.Activities.RideInfo;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and forwards each Throwable to onConfirmedFinishRideError.
 */
final class RideInfoActivity$$Lambda$17 implements Action1 {
    private final RideInfoActivity arg$1;

    private RideInfoActivity$$Lambda$17(RideInfoActivity rideInfoActivity) {
        this.arg$1 = rideInfoActivity;
    }

    private static Action1 get$Lambda(RideInfoActivity rideInfoActivity) {
        return new RideInfoActivity$$Lambda$17(rideInfoActivity);
    }

    public static Action1 lambdaFactory$(RideInfoActivity rideInfoActivity) {
        return new RideInfoActivity$$Lambda$17(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // Any other value type fails the cast with ClassCastException.
        this.arg$1.onConfirmedFinishRideError((Throwable) obj);
    }
}
