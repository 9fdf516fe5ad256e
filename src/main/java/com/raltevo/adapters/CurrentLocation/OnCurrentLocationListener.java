/*
 * CurrentLocationItem calls this with its stored place fields when its row button is clicked.
 */
package com.raltevo.adapters.CurrentLocation;

import com.google.android.gms.maps.model.LatLng;

public interface OnCurrentLocationListener {
    void onCurrentLocationSelected(String placeId, String placeName, String placeAddress,String placeCityName, LatLng placeLatLng);
}
