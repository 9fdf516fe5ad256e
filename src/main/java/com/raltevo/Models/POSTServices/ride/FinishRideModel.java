/*
 * Wraps the ride_finished value, which Gson writes under that key; it is a String, not a boolean.
 */
package com.raltevo.Models.POSTServices.ride;

import com.google.gson.annotations.SerializedName;

public class FinishRideModel {

    @SerializedName("ride_finished")
    private String ride_finished;

    public FinishRideModel(String ride_finished) {
        this.ride_finished = ride_finished;
    }
}
