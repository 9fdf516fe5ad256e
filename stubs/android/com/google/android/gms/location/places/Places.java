/*
 * Stand-in for the Play-services Places SDK's Places entry point (play-services-places is not
 * served here; Google's place server can't be had). GeoDataApi searches the place table in
 * PlacesData and delivers each result later on the main thread, as a real client does.
 */
package com.google.android.gms.location.places;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Places are looked up in the fixed table in PlacesData, with no network call and the client
 * argument ignored, unlike the real GeoDataApi, which asks Google's place server. Each result
 * reaches its callback through a post to the main looper, so a test sees it only after that looper
 * runs.
 */
public class Places {

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = new Api<>();

    public static final GeoDataApi GeoDataApi = new GeoDataApi() {
        @Override
        public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query,
                                                                                      LatLngBounds bounds, AutocompleteFilter filter) {
            List<AutocompletePrediction> inside = new ArrayList<>();
            List<AutocompletePrediction> outside = new ArrayList<>();
            String wanted = PlacesData.normalize(query.trim());
            for (Place place : PlacesData.PLACES) {
                if (wanted.isEmpty()
                        || (filter != null && filter.country != null && !filter.country.equalsIgnoreCase(place.country))
                        || !PlacesData.normalize(place.name + ", " + place.address).contains(wanted)) {
                    continue;
                }
                boolean inBounds = bounds == null || bounds.contains(place.getLatLng());
                (inBounds ? inside : outside).add(new AutocompletePrediction(place, query.trim()));
            }
            inside.addAll(outside);
            return later(new AutocompletePredictionBuffer(inside.subList(0, Math.min(5, inside.size()))));
        }

        @Override
        public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
            List<Place> found = new ArrayList<>();
            for (String id : placeIds) {
                for (Place place : PlacesData.PLACES) {
                    if (place.id.equals(id)) {
                        found.add(place);
                    }
                }
            }
            return later(new PlaceBuffer(found));
        }
    };

    private static <R extends Result> PendingResult<R> later(final R result) {
        return new PendingResult<R>() {
            private boolean canceled;

            @Override
            public void setResultCallback(final ResultCallback<? super R> callback) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!canceled) {
                        callback.onResult(result);
                    }
                });
            }

            @Override
            public void cancel() {
                canceled = true;
            }
        };
    }
}
