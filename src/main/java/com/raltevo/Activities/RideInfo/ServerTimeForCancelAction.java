/*
 * Feeds the server-time result used on the cancel path to the activity; the action keeps a final
 * RideInfoActivity reference and calls it once per emitted item.
 */
package com.raltevo.Activities.RideInfo;

import com.raltevo.Models.GETServices.DateAndTime.DateAndTime;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and hands each DateAndTime to
 * onServerTimeForCancel.
 */
final class ServerTimeForCancelAction implements Action1 {
    private final RideInfoActivity activity;

    private ServerTimeForCancelAction(RideInfoActivity rideInfoActivity) {
        this.activity = rideInfoActivity;
    }

    public static Action1 get(RideInfoActivity rideInfoActivity) {
        return new ServerTimeForCancelAction(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // The raw Action1 argument is cast to DateAndTime, so a value of another type fails with
        // ClassCastException.
        this.activity.onServerTimeForCancel((DateAndTime) obj);
    }
}
