/*
 * A body for checking a mobile number: setters fill the number, a type and the code the user
 * received, and Gson writes them. The class has no getters.
 */
package com.raltevo.Models.POSTServices.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyMobileRequest {

    @SerializedName("mobile_number")
    @Expose
    private String mobile_number;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * received_code is a String, so a code with leading zeros is sent unchanged.
     */
    @SerializedName("received_code")
    @Expose
    private String received_code;

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReceived_code(String received_code) {
        this.received_code = received_code;
    }
}
