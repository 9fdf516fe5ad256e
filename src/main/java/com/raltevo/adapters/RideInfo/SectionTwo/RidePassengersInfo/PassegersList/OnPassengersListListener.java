/*
 * Callback invoked with a passenger's number when its button is tapped.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo.PassegersList;

public interface OnPassengersListListener {
    void onPassengersListSelected(int position);
}
