package com.raltevo.Activities.GoogleMap;

import com.raltevo.Models.GETServices.UserAddedPlacesInfo.UserAddedPlaces;

import rx.functions.Action1;

/**
 * Callback that hands each emitted UserAddedPlaces value to the activity's upper recycler view
 * handler.
 */
final /* synthetic */ class UpperRecyclerViewPlaceAction implements Action1 {
    private final GoogleMapActivity activity;

    private UpperRecyclerViewPlaceAction(GoogleMapActivity activity) {
        this.activity = activity;
    }

    private static Action1 createLambda(GoogleMapActivity googleMapActivity) {
        return new UpperRecyclerViewPlaceAction(googleMapActivity);
    }

    public static Action1 lambdaFactory$(GoogleMapActivity googleMapActivity) {
        return new UpperRecyclerViewPlaceAction(googleMapActivity);
    }

    @Override
    public void call(Object obj) {
        // An emitted value of any other type throws ClassCastException here.
        this.activity._lambda$initializeUpperRecyclerView$5((UserAddedPlaces) obj);
    }
}
