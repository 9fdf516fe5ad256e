/*
 * Wraps a single email string that Gson writes under the key email; by default Gson leaves out a
 * null value.
 */
package com.raltevo.Models.POSTServices.UpdateUserData;

import com.google.gson.annotations.SerializedName;

public class UpdateOnlyUserEmail {

    @SerializedName("email")
    private String email;

    public UpdateOnlyUserEmail(String email) {
        this.email = email;
    }
}
