/*
 * Gson request body for rating a ride, filled through setters, with every value held as a string.
 */
package com.raltevo.Models.POSTServices.ride;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateRequestModel {

    @SerializedName("ride_id")
    @Expose
    private String ride_id;
    /**
     * The score is text, so the caller converts it from whatever number the rating widget
     * produced.
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    /**
     * The is_driver flag is a string rather than a boolean, so its value is whatever text the
     * caller puts in.
     */
    @SerializedName("is_driver")
    @Expose
    private String is_driver;
    @SerializedName("comment")
    @Expose
    private String comment;
    /** "1" liked, "0" disliked the driver's driving (RateToDriverActivity's second step). */
    @SerializedName("driving_skill")
    @Expose
    private String driving_skill;

    public void setRide_id(String ride_id) {
        this.ride_id = ride_id;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setIs_driver(String is_driver) {
        this.is_driver = is_driver;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDriving_skill(String driving_skill) {
        this.driving_skill = driving_skill;
    }
}
