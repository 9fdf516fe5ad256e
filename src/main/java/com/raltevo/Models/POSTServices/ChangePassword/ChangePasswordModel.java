/*
 * Carries the old and new password, which Gson writes under the JSON keys old and new; the
 * constructor is the only way to set them.
 */
package com.raltevo.Models.POSTServices.ChangePassword;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordModel {

    @SerializedName("old")
    private String oldPassword;

    @SerializedName("new")
    private String newPassword;

    public ChangePasswordModel(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
