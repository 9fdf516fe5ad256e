/*
 * Gson fills the origin and destination city and coordinates, all as strings, so callers must
 * parse the coordinates before using them as numbers.
 */
package com.raltevo.Models.Notic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Search parameters of a notice that opens the search results.
 */
public class NoticData implements Serializable {

    /**
     * origin_city and origin_latitude are public and have no getters, so code reads them directly;
     * the other four fields are private and are read through their getters.
     */
    @SerializedName("origin_city")
    @Expose
    public String origin_city;
    @SerializedName("origin_latitude")
    @Expose
    public String origin_latitude;
    @SerializedName("origin_longitude")
    @Expose
    private String origin_longitude;
    @SerializedName("destination_city")
    @Expose
    private String destination_city;
    @SerializedName("destination_latitude")
    @Expose
    private String destination_latitude;
    @SerializedName("destination_longitude")
    @Expose
    private String destination_longitude;

    public String getOrigin_longitude() {
        return origin_longitude;
    }

    public String getDestination_city() {
        return destination_city;
    }

    public String getDestination_latitude() {
        return destination_latitude;
    }

    public String getDestination_longitude() {
        return destination_longitude;
    }
}
