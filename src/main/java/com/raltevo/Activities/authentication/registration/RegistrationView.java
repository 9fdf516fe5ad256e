/*
 * Callback contract through which registration steps hand over each entered value one at a time.
 * It also lets a step request the next fragment or an identity check with a captcha and name.
 */
package com.raltevo.Activities.authentication.registration;

import android.support.v4.app.Fragment;

public interface RegistrationView {
    void nameAndLastNameSets(String nameAndLastName);
    void genderSets(String gender);
    void birthdaySets(String birthdayString);
    void phoneNumberSets(String phoneNumber);
    void firstNameSets(String firstNameSets);
    void lastNameSets(String lastNameSets);
    void onEmailSets(String email);
    void passwordSets(String password);
    void onNextStateClicked(Fragment fragment);
    void checkIdentity(String idntifier,String captcha,String firstName,String lastName);
    void personalCodeSets(String codeMeli);
    void personalIdSets(String personalId);
    void studentNumberSets(String studentNumber);

}
