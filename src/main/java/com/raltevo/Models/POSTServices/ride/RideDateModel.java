/*
 * One entry of PassengerCreateRideModel's date list, serialized as {"departure": text}.
 */
package com.raltevo.Models.POSTServices.ride;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RideDateModel {

    @SerializedName("departure")
    @Expose
    private String departure;

    public void setDeparture(String departure) {
        this.departure = departure;
    }
}
