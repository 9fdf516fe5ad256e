/*
 * Callback contract for reporting a chosen first name or last name string.
 */
package com.raltevo.adapters.EditProfile.UserEditableName;

public interface OnUserEditableNameListener {
    void onUserEditableFirstNameSelected(String firstName);
    void onUserEditableLastNameSelected(String lastName);
}
