/*
 * Carries one booking code string, which Gson writes under booking_code; only the constructor can
 * set it.
 */
package com.raltevo.Models.POSTServices.ride;

import com.google.gson.annotations.SerializedName;

public class VerifyBookingCode {

    @SerializedName("booking_code")
    private String booking_code;

    public VerifyBookingCode(String booking_code) {
        this.booking_code = booking_code;
    }
}
