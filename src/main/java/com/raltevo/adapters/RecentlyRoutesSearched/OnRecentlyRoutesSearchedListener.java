/*
 * Receives a chosen recent route: each origin and destination value, plus the title text that the
 * row displays.
 */
package com.raltevo.adapters.RecentlyRoutesSearched;

import com.google.android.gms.maps.model.LatLng;

public interface OnRecentlyRoutesSearchedListener {

    void onRecentlyRoutesSearchedSelected(String originAddress, String originCityName, LatLng originLatLng, String destinationAddress, String destinationCityName, LatLng destinationLatLng, String title);
}
