/*
 * Sends errors from the cancel-path server-time request to the activity, holding a final
 * RideInfoActivity reference for the life of the action.
 */
package com.raltevo.Activities.RideInfo;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and forwards each Throwable to
 * onServerTimeForCancelError.
 */
final class ServerTimeForCancelErrorAction implements Action1 {
    private final RideInfoActivity activity;

    private ServerTimeForCancelErrorAction(RideInfoActivity rideInfoActivity) {
        this.activity = rideInfoActivity;
    }

    public static Action1 get(RideInfoActivity rideInfoActivity) {
        return new ServerTimeForCancelErrorAction(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // A non-Throwable argument would fail this cast with ClassCastException.
        this.activity.onServerTimeForCancelError((Throwable) obj);
    }
}
