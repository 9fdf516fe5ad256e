/*
 * Callback an owner implements to learn that the chat row's button was pressed.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideChatInfo;

public interface OnRideChatInfoListener {
    void onRideChatInfoSelected();
}
