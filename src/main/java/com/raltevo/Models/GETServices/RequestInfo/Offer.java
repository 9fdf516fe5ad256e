/*
 * Gson model for an offer tied to a ride, carrying the bidder's name, photo, rating and vehicle
 * model, with plain accessors over each field. It implements Serializable so an instance can go
 * through Java object serialization. Every field is a String or an Integer, and both types are
 * Serializable, so no field blocks this.
 */
package com.raltevo.Models.GETServices.RequestInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Offer implements Serializable {

    /**
     * Integer while rideId and offeredBy are Strings, so a non-numeric JSON value under this key
     * makes Gson throw JsonSyntaxException.
     */
    @SerializedName("offer_id")
    @Expose
    private Integer offerId;
    @SerializedName("offered_by")
    @Expose
    private String offeredBy;
    @SerializedName("ride_id")
    @Expose
    private String rideId;
    @SerializedName("bidder_name")
    @Expose
    private String bidderName;
    @SerializedName("photo")
    @Expose
    private String photo;
    /**
     * Kept as text, so any numeric use of the rating must parse it first.
     */
    @SerializedName("average_rate")
    @Expose
    private String averageRate;
    @Expose
    @SerializedName("vehicle_model")
    private String vehicleModel;

    public Integer getOfferId() {
        return offerId;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public String getOfferedBy() {
        return offeredBy;
    }

    public void setOfferedBy(String offeredBy) {
        this.offeredBy = offeredBy;
    }

    public String getRideId() {
        return rideId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    public String getBidderName() {
        return bidderName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAverageRate() {
        return averageRate;
    }

    public void setAverageRate(String averageRate) {
        this.averageRate = averageRate;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }
}
