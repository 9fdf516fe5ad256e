/*
 * Wraps one int under get_email; as a primitive it is always serialized, so 0 is sent rather than
 * left out.
 */
package com.raltevo.Models.POSTServices.UpdateUserData;

import com.google.gson.annotations.SerializedName;

public class UpdateSendMailUserData {

    @SerializedName("get_email")
    private int get_email;

    public UpdateSendMailUserData(int get_email) {
        this.get_email = get_email;
    }
}
