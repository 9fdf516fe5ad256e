/*
 * Routes errors from the get-fair-or-reserve server-time request to the activity, holding a final
 * RideInfoActivity reference for as long as the action lives.
 */
package com.raltevo.Activities.RideInfo;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and forwards each Throwable to
 * onServerTimeForGetFairOrReserveError.
 */
final class ServerTimeForGetFairOrReserveErrorAction implements Action1 {
    private final RideInfoActivity activity;

    private ServerTimeForGetFairOrReserveErrorAction(RideInfoActivity rideInfoActivity) {
        this.activity = rideInfoActivity;
    }

    public static Action1 get(RideInfoActivity rideInfoActivity) {
        return new ServerTimeForGetFairOrReserveErrorAction(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // Unchecked cast; an argument that is not a Throwable fails with ClassCastException.
        this.activity.onServerTimeForGetFairOrReserveError((Throwable) obj);
    }
}
