package com.raltevo.Activities.RideInfo;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and forwards each Throwable to
 * onServerTimeForGetFairOrReserveError.
 */
final class RideInfoActivity$$Lambda$10 implements Action1 {
    private final RideInfoActivity arg$1;

    private RideInfoActivity$$Lambda$10(RideInfoActivity rideInfoActivity) {
        this.arg$1 = rideInfoActivity;
    }

    private static Action1 get$Lambda(RideInfoActivity rideInfoActivity) {
        return new RideInfoActivity$$Lambda$10(rideInfoActivity);
    }

    /**
     * Every call builds a new instance. Nothing is cached or shared.
     */
    public static Action1 lambdaFactory$(RideInfoActivity rideInfoActivity) {
        return new RideInfoActivity$$Lambda$10(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        this.arg$1.onServerTimeForGetFairOrReserveError((Throwable) obj);
    }
}
