/*
 * Gson reads only access_token from the token reply; other keys are ignored, and a missing token
 * reads as null.
 */
package com.raltevo.Models.POSTServices.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessTokenForRegistrationResponseModel {

    @SerializedName("access_token")
    @Expose
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
