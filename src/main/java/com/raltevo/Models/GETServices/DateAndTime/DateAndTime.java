/*
 * Gson model of one numeric "timestamp", held as a double; a missing key leaves it at 0.
 */
package com.raltevo.Models.GETServices.DateAndTime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server clock, epoch seconds.
 */
public class DateAndTime {

    @SerializedName("timestamp")
    @Expose
    private double timestamp;

    public double getTimestamp() {
        return timestamp;
    }
}
