/*
 * Callback contract through which a passenger row reports a tap on its image.
 */
package com.raltevo.adapters.RequestInfo.SectionOne.RequestPassengerInfo;

public interface OnRequestPassengerInfoListener {

    void onPssengerImageSelected();

}
