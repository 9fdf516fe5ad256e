/*
 * Callback an item invokes when its log-out button is clicked.
 */
package com.raltevo.adapters.Setting.SettingLogOut;

public interface OnSettingLogOutListener {

    void onLogOutSelected();
}
