/*
 * Forwards each Places autocomplete result to the activity's handleAutocompleteResult, so the
 * activity decides what to do with the predictions; the class only binds the activity to a
 * ResultCallback.
 */
package com.raltevo.Activities.GoogleMap;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;

final class AutocompleteResultCallback implements ResultCallback {

    private final GoogleMapActivity activity;

    private AutocompleteResultCallback(final GoogleMapActivity activity) {
        this.activity = activity;
    }

    public static ResultCallback get(final GoogleMapActivity activity) {
        return new AutocompleteResultCallback(activity);
    }

    @Override
    public void onResult(final Result result) {
        // Any Result that is not an AutocompletePredictionBuffer fails this cast.
        activity.handleAutocompleteResult((AutocompletePredictionBuffer) result);
    }
}
