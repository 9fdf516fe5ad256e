/*
 * Callbacks raised by the driver row when its call button or driver photo is tapped.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideDriverInfo;

public interface OnRideDriverInfoListener {

     void onRideDriverPhoneNumberSelected();

     void onRideDriverImageSelected();
}
