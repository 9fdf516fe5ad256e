/*
 * Carries the email a password reset is asked for; only the constructor sets it, and it is
 * read-only after that.
 */
package com.raltevo.Models.POSTServices.authentication;

public class ResetPasswordRequestModel {

    private String email;

    public ResetPasswordRequestModel(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
