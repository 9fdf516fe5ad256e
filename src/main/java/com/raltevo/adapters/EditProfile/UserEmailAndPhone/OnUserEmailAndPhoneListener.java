/*
 * Callback that receives the number the tapped email-or-phone row was created with.
 */
package com.raltevo.adapters.EditProfile.UserEmailAndPhone;

public interface OnUserEmailAndPhoneListener {
    void onEmailAndPhoneSelected(int number);
}
