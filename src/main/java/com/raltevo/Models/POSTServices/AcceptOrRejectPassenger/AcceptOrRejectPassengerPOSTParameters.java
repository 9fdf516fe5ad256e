/*
 * Built once through its constructor and only serialized: with no getter or setter, the flag is
 * fixed at creation and sent as a string.
 */
package com.raltevo.Models.POSTServices.AcceptOrRejectPassenger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of accepting ("1") or rejecting ("0") a passenger.
 */
public class AcceptOrRejectPassengerPOSTParameters {

    @SerializedName("accepted")
    @Expose
    private String accepted;

    public AcceptOrRejectPassengerPOSTParameters(String accepted) {
        this.accepted = accepted;
    }
}
