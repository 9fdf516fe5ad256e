/*
 * Callback for charge rows: value is the signed money change from one count step.
 */
package com.raltevo.adapters.chargeaccount;

public interface OnChargeAccountCalueChangeListener {
    void onValueChanged(int value);
}
