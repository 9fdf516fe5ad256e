/*
 * Callback for a saved-place row. One method reports a tap on the place itself with its location,
 * and the other a tap on its more-actions button.
 */
package com.raltevo.adapters.UserAddPlaces;

import com.google.android.gms.maps.model.LatLng;

@SuppressWarnings({"unused", "DefaultFileTemplate"})
public interface OnUserPlacesListener {

	void onUserAddPlacesListener(String itemName, String itemAddress, String itemRegion, LatLng latLngOrigin);

	void onMoreActionsPlacesListener(int itemId, String id, String itemAddress, String itemName, int iconNumber);
}
