/*
 * Same forwarding as AutocompleteResultCallback but aimed at handleSecondAutocompleteResult, so
 * results delivered through this callback reach a separate handler from the first one.
 */
package com.raltevo.Activities.GoogleMap;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;

final class SecondAutocompleteResultCallback implements ResultCallback {

    private final GoogleMapActivity activity;

    private SecondAutocompleteResultCallback(final GoogleMapActivity activity) {
        this.activity = activity;
    }

    public static ResultCallback get(final GoogleMapActivity activity) {
        return new SecondAutocompleteResultCallback(activity);
    }

    @Override
    public void onResult(final Result result) {
        // The cast fails if the result is not an AutocompletePredictionBuffer.
        activity.handleSecondAutocompleteResult((AutocompletePredictionBuffer) result);
    }
}
