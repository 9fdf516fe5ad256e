/*
 * Stand-in for the Play-services Places SDK's AutocompletePredictionBuffer (play-services-places
 * is not served here): the predictions of one query.
 */
package com.google.android.gms.location.places;

import java.util.List;

public final class AutocompletePredictionBuffer extends ResultBuffer<AutocompletePrediction> {

    AutocompletePredictionBuffer(List<AutocompletePrediction> predictions) {
        super(predictions);
    }
}
