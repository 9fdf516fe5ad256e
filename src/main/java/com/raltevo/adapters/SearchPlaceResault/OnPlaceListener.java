/*
 * Callback that receives a tapped search result's details and list id.
 */
package com.raltevo.adapters.SearchPlaceResault;

public interface OnPlaceListener {
    void onPlaceSelected(String placeId, String placeName, String placeAddressName, String placeCityName, int listId);
}
