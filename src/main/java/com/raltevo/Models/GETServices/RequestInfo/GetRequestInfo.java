/*
 * Gson model of a single ride request in full: the requesting passenger, origin and destination
 * with their cities, date and timing, a description and the list of offers. Every field is
 * read-only and filled by Gson through reflection.
 */
package com.raltevo.Models.GETServices.RequestInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One ride request as GET ride/{requestId} returns it (the request info screen), with the drivers' offers.
 */
public class GetRequestInfo {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("owner_id")
    @Expose
    private String ownerId;
    @SerializedName("passenger_name")
    @Expose
    private String passengerName;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("average_rate")
    @Expose
    private String averageRate;
    /**
     * origin and destination sit beside originCity and destinationCity; each is its own JSON key,
     * so any of them may be null on its own.
     */
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("origin_city")
    @Expose
    private String originCity;
    @SerializedName("destination_city")
    @Expose
    private String destinationCity;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("departure_time")
    @Expose
    private String departureTime;
    /**
     * departureTimestamp is a boxed Double, so a missing key gives null rather than 0, and
     * unboxing it then throws NullPointerException.
     */
    @SerializedName("departure_timestamp")
    @Expose
    private Double departureTimestamp;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The JSON key is "offer", but the field holds the whole list; it is null when the key is
     * missing, so check it before iterating.
     */
    @SerializedName("offer")
    @Expose
    private List<Offer> offers;

    public String getId() {
        return id;
    }

    public String getOwnerId() {
        return ownerId;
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

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDate() {
        return date;
    }

    public String getPeriod() {
        return period;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public Double getDepartureTimestamp() {
        return departureTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
