/*
 * Gson model of one passenger's ride request in a list: the passenger's name, photo, rating and
 * verified flag, then route and timing. It has no driver, car, price or seat fields.
 */
package com.raltevo.Models.GETServices.PassengersRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ride of the list.
 */
public class Ride {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("passenger_name")
    @Expose
    private String passengerName;
    @SerializedName("photo")
    @Expose
    private String photo;
    /**
     * average_rate is kept as text, so any numeric use needs parsing first.
     */
    @SerializedName("average_rate")
    @Expose
    private String averageRate;
    /**
     * isVerified is the only int: a missing key leaves 0, and a non-numeric value fails the whole
     * parse.
     */
    @SerializedName("is_verified")
    @Expose
    private int isVerified;
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("destination")
    @Expose
    private String destination;
    /**
     * date, departure_time and period are kept as sent and are not parsed here.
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

    public String getPassengerName() {
        return passengerName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAverageRate() {
        return averageRate;
    }

    public int getIsVerified() {
        return isVerified;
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
