/*
 * Carries a place id and name alongside a pending Places lookup, so that when the PlaceBuffer
 * arrives the activity's handlePlaceResult receives all three together.
 */
package com.raltevo.Activities.GoogleMap;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceBuffer;

final class PlaceResultCallback implements ResultCallback {

    private final GoogleMapActivity activity;
    private final String placeId;
    private final String placeName;

    private PlaceResultCallback(final GoogleMapActivity activity, final String placeId, final String placeName) {
        this.activity  = activity;
        this.placeId   = placeId;
        this.placeName = placeName;
    }

    public static ResultCallback get(final GoogleMapActivity activity, final String placeId, final String placeName) {
        return new PlaceResultCallback(activity, placeId, placeName);
    }

    @Override
    public void onResult(final Result result) {
        // Id and name come from creation time, not from the buffer; a result that is not a
        // PlaceBuffer fails the cast.
        activity.handlePlaceResult(placeId, placeName, (PlaceBuffer) result);
    }
}
