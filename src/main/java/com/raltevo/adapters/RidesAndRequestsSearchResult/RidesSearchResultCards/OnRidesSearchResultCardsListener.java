/*
 * Callback a ride card uses to report which ride was tapped, by ride id.
 */
package com.raltevo.adapters.RidesAndRequestsSearchResult.RidesSearchResultCards;

public interface OnRidesSearchResultCardsListener {

    void onRidesSearchResultCardsSelected(String driverRide_id);
}
