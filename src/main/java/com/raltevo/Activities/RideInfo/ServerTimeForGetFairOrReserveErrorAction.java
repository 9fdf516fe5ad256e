package com.raltevo.Activities.RideInfo;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and forwards each Throwable to
 * onServerTimeForGetFairOrReserveError.
 */
final class ServerTimeForGetFairOrReserveErrorAction implements Action1 {
    private final RideInfoActivity arg$1;

    private ServerTimeForGetFairOrReserveErrorAction(RideInfoActivity rideInfoActivity) {
        this.arg$1 = rideInfoActivity;
    }

    private static Action1 get$Lambda(RideInfoActivity rideInfoActivity) {
        return new ServerTimeForGetFairOrReserveErrorAction(rideInfoActivity);
    }

    /**
     * Every call builds a new instance. Nothing is cached or shared.
     */
    public static Action1 lambdaFactory$(RideInfoActivity rideInfoActivity) {
        return new ServerTimeForGetFairOrReserveErrorAction(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        this.arg$1.onServerTimeForGetFairOrReserveError((Throwable) obj);
    }
}
