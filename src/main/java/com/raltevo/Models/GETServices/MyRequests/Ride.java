/*
 * Gson model of one of the user's ride requests: id, origin, destination and timing, all strings.
 * Unlike DriversRides.Ride, it has no driver, price or seat fields.
 */
package com.raltevo.Models.GETServices.MyRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ride of the list.
 */
public class Ride {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("destination")
    @Expose
    private String destination;
    /**
     * date, departure_time and period are stored as the server sent them; nothing here parses or
     * checks them.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("departure_time")
    @Expose
    private String departureTime;
    @SerializedName("period")
    @Expose
    private String period;

    public String getId() {
        return id;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getDate() {
        return date;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getPeriod() {
        return period;
    }
}
