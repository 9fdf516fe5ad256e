/*
 * Callback through which a recent-place row reports the chosen place's id, name, address, city and
 * coordinates.
 */
package com.raltevo.adapters.RecentlySearchPlaces;

import com.google.android.gms.maps.model.LatLng;

public interface OnRecentlySearchPlaceListener {
    void onRecentlySearchPlaceSelected(String placeId, String placeNme, String placeAddress, String placeCityName, LatLng placeLatLng);
}
