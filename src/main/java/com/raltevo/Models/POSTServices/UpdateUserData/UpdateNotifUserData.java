/*
 * Wraps one int flag sent under get_notification; as a primitive, Gson always writes it, so 0 is
 * sent rather than left out.
 */
package com.raltevo.Models.POSTServices.UpdateUserData;

import com.google.gson.annotations.SerializedName;

public class UpdateNotifUserData {

    @SerializedName("get_notification")
    private int get_notification;

    public UpdateNotifUserData(int get_notification) {
        this.get_notification = get_notification;
    }
}
