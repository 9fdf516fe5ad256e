/*
 * Callback telling a listener which passenger slot position was selected.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo;

public interface OnRidePassengersInfoListener {
    void onRidePassengersInfoSelected(int position);
}
