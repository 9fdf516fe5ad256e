/*
 * Forwards a passenger-list result to the activity: the action stores a final RideInfoActivity
 * reference and, for each emitted item, calls onPassengersForFinish with it.
 */
package com.raltevo.Activities.RideInfo;

import com.raltevo.Models.GETServices.PassengersList.GetPassengersList;


import rx.functions.Action1;

/**
 * Rx Action1 that keeps the activity and hands each GetPassengersList to
 * onPassengersForFinish.
 */
final class PassengersForFinishAction implements Action1 {
    private final RideInfoActivity activity;

    private PassengersForFinishAction(RideInfoActivity rideInfoActivity) {
        this.activity = rideInfoActivity;
    }

    public static Action1 get(RideInfoActivity rideInfoActivity) {
        return new PassengersForFinishAction(rideInfoActivity);
    }

    @Override
    public void call(Object obj) {
        // The raw Action1 argument is cast without a check; a non-GetPassengersList value throws
        // ClassCastException.
        this.activity.onPassengersForFinish((GetPassengersList) obj);
    }
}
