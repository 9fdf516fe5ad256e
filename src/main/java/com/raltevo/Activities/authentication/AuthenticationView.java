/*
 * Declares callbacks for a multi-step authentication flow: moving to a step, phone verification,
 * ID and name.
 */
package com.raltevo.Activities.authentication;

import android.support.v4.app.Fragment;

public  interface AuthenticationView {
    void onNextStateClicked(Fragment state);
    void requestToSendVerificationCode(String phoneNumber);
    void personalIdSets(String personalId);
    void nameAndLastNameSets(String nameAndLastName);
}
