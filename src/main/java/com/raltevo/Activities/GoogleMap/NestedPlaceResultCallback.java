/*
 * Bridges a Places lookup result to the activity's handleNestedPlaceResult; only the activity is
 * captured, so unlike PlaceResultCallback no place id or name travels with the result.
 */
package com.raltevo.Activities.GoogleMap;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceBuffer;

final class NestedPlaceResultCallback implements ResultCallback {

    private final GoogleMapActivity activity;

    private NestedPlaceResultCallback(final GoogleMapActivity activity) {
        this.activity = activity;
    }

    public static ResultCallback get(final GoogleMapActivity activity) {
        return new NestedPlaceResultCallback(activity);
    }


    @Override
    public void onResult(final Result result) {
        // A result that is not a PlaceBuffer fails this cast.
        activity.handleNestedPlaceResult((PlaceBuffer) result);
    }
}
