/*
 * Callback receiving the clicked profile option's status value.
 */
package com.raltevo.adapters.Setting.SettingProfileOption;

public interface OnSettingProfileOptionIistener {

    void onSettingProfileOptionSelected(int status);
}
