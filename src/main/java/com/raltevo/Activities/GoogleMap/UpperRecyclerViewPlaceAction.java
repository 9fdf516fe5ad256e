/*
 * Adapts the activity's handleUserAddedPlaces to Rx's raw Action1 and casts each received value to
 * UserAddedPlaces before handing it over.
 */
package com.raltevo.Activities.GoogleMap;

import com.raltevo.Models.GETServices.UserAddedPlacesInfo.UserAddedPlaces;

import rx.functions.Action1;

final class UpperRecyclerViewPlaceAction implements Action1 {
    private final GoogleMapActivity activity;

    private UpperRecyclerViewPlaceAction(GoogleMapActivity activity) {
        this.activity = activity;
    }

    public static Action1 get(GoogleMapActivity activity) {
        return new UpperRecyclerViewPlaceAction(activity);
    }

    @Override
    public void call(Object obj) {
        // A value of any other type fails here with ClassCastException instead of reaching the
        // activity.
        this.activity.handleUserAddedPlaces((UserAddedPlaces) obj);
    }
}
