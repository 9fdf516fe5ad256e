/*
 * Reads "_embedded"; its "ride" array becomes this package's Ride list, or null when the key is
 * absent.
 */
package com.raltevo.Models.GETServices.DriversRides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded {

    @SerializedName("ride")
    @Expose
    private List<Ride> ride;

    public List<Ride> getRide() {
        return ride;
    }
}
