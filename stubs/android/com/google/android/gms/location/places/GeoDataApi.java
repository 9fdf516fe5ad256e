/*
 * Stand-in for the Play-services Places SDK's GeoDataApi (play-services-places is not served
 * here; Google's place server can't be had): place search and lookup over the table in PlacesData.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.maps.model.LatLngBounds;

public interface GeoDataApi {

    /**
     * Up to five places whose name or address contains query, limited to the filter's country;
     * places inside bounds come first (bounds bias the order, as in the real API, and exclude none).
     */
    PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query,
                                                                           LatLngBounds bounds, AutocompleteFilter filter);

    /** The places with these ids; ids that name no place are left out. */
    PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds);
}
