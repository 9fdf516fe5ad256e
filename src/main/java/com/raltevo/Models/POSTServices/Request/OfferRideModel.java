/*
 * Holds a ride offer tied to a ride request: owner id, request id, origin and destination city,
 * and departure timestamp, each sent under its snake_case JSON key. Every field carries @Expose,
 * so even a Gson instance set to exclude unannotated fields still writes all five.
 */
package com.raltevo.Models.POSTServices.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferRideModel {

    @Expose
    @SerializedName("request_owner_id")
    private String requestOwnerId;

    @Expose
    @SerializedName("ride_request_id")
    private String rideRequestId;

    @Expose
    @SerializedName("origin_city")
    private String originCity;

    @Expose
    @SerializedName("destination_city")
    private String destinationCity;

    /**
     * Kept as a String, so its format is whatever the caller passes; nothing here parses or checks
     * it.
     */
    @Expose
    @SerializedName("departure_timestamp")
    private String departureTimestamp;

    /**
     * All five parameters are Strings in field order, so swapping the two ids or the two cities
     * still compiles but sends wrong data.
     */
    public OfferRideModel(String requestOwnerId, String rideRequestId, String originCity, String destinationCity, String departureTimestamp) {
        this.requestOwnerId = requestOwnerId;
        this.rideRequestId = rideRequestId;
        this.originCity = originCity;
        this.destinationCity = destinationCity;
        this.departureTimestamp = departureTimestamp;
    }

    public String getRequestOwnerId() {
        return requestOwnerId;
    }

    public void setRequestOwnerId(String requestOwnerId) {
        this.requestOwnerId = requestOwnerId;
    }

    public String getRideRequestId() {
        return rideRequestId;
    }

    public void setRideRequestId(String rideRequestId) {
        this.rideRequestId = rideRequestId;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getDepartureTimestamp() {
        return departureTimestamp;
    }

    public void setDepartureTimestamp(String departureTimestamp) {
        this.departureTimestamp = departureTimestamp;
    }
}
