package com.raltevo.Activities.RideInfo;

import com.raltevo.Models.GETServices.DateAndTime.DateAndTime;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and hands each DateAndTime to
 * onServerTimeForGetFairOrReserve.
 */
final class ServerTimeForGetFairOrReserveAction implements Action1 {
    private final RideInfoActivity arg$1;

    private ServerTimeForGetFairOrReserveAction(RideInfoActivity rideInfoActivity) {
        this.arg$1 = rideInfoActivity;
    }

    private static Action1 get$Lambda(RideInfoActivity rideInfoActivity) {
        return new ServerTimeForGetFairOrReserveAction(rideInfoActivity);
    }

    public static Action1 lambdaFactory$(RideInfoActivity rideInfoActivity) {
        return new ServerTimeForGetFairOrReserveAction(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // Throws ClassCastException if the value is not a DateAndTime. Null passes through.
        this.arg$1.onServerTimeForGetFairOrReserve((DateAndTime) obj);
    }
}
