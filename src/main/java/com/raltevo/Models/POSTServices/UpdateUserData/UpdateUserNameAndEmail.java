/*
 * A write-only body: the constructor takes email, first name and last name in that order, and Gson
 * writes them under the keys email, first_name and last_name.
 */
package com.raltevo.Models.POSTServices.UpdateUserData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateUserNameAndEmail {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String first_name;
    @SerializedName("last_name")
    @Expose
    private String last_name;

    public UpdateUserNameAndEmail(String email, String first_name, String last_name) {
        this.email = email;
        this.first_name = first_name;
        this.last_name = last_name;
    }
}
