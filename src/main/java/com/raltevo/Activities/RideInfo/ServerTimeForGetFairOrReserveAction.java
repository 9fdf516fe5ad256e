/*
 * Delivers the server-time result for the get-fair-or-reserve path to the activity, through a
 * final RideInfoActivity reference that is called once for each emitted item.
 */
package com.raltevo.Activities.RideInfo;

import com.raltevo.Models.GETServices.DateAndTime.DateAndTime;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and hands each DateAndTime to
 * onServerTimeForGetFairOrReserve.
 */
final class ServerTimeForGetFairOrReserveAction implements Action1 {
    private final RideInfoActivity activity;

    private ServerTimeForGetFairOrReserveAction(RideInfoActivity rideInfoActivity) {
        this.activity = rideInfoActivity;
    }

    public static Action1 get(RideInfoActivity rideInfoActivity) {
        return new ServerTimeForGetFairOrReserveAction(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // The cast on the raw Object argument throws ClassCastException if the emitted value is
        // not a DateAndTime.
        this.activity.onServerTimeForGetFairOrReserve((DateAndTime) obj);
    }
}
