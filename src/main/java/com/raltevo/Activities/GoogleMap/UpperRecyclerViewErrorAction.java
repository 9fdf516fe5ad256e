/*
 * Adapts the activity's handleUserAddedPlacesError to Rx's raw Action1 so that it can serve as a
 * subscription's error callback.
 */
package com.raltevo.Activities.GoogleMap;

import rx.functions.Action1;

final class UpperRecyclerViewErrorAction implements Action1 {
    private final GoogleMapActivity activity;

    private UpperRecyclerViewErrorAction(GoogleMapActivity activity) {
        this.activity = activity;
    }

    public static Action1 get(GoogleMapActivity activity) {
        return new UpperRecyclerViewErrorAction(activity);
    }

    @Override
    public void call(Object obj) {
        // This cast throws ClassCastException if the value is not a Throwable.
        this.activity.handleUserAddedPlacesError((Throwable) obj);
    }
}
