/*
 * Callback given the role just tapped, true for driver and false for passenger.
 */
package com.raltevo.adapters.driverorpassenger;

public interface OnRoleChangedListener {
    void onRoleChanged(boolean isDriver);
}
