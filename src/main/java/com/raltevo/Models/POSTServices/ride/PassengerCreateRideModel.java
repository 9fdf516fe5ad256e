/*
 * Gson request body for a ride's route, timing and description, filled through setters and
 * serialized key by key. DriverCreateRideModel extends it, so every field here also goes out in an
 * offer body. Apart from the date list, every value is a string, including the coordinates,
 * duration and distance.
 */
package com.raltevo.Models.POSTServices.ride;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of creating a ride request (type "request").
 */
public class PassengerCreateRideModel {

    /**
     * Neither this class nor its subclass sets the type, so the caller must set it to match the
     * body it is building.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("origin_city")
    @Expose
    private String origin_city;
    /**
     * Coordinates are sent as text, so the caller chooses their precision and format when
     * converting them from numbers.
     */
    @SerializedName("origin_latitude")
    @Expose
    private String origin_latitude;
    @SerializedName("origin_longitude")
    @Expose
    private String origin_longitude;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("destination_city")
    @Expose
    private String destination_city;
    @SerializedName("destination_latitude")
    @Expose
    private String destination_latitude;
    @SerializedName("destination_longitude")
    @Expose
    private String destination_longitude;
    /**
     * Duration and distance are free text here, and the class does not fix their units.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Serialized as a JSON array of {"departure": ...} objects, one per RideDateModel, so a single
     * body can carry several departure times.
     */
    @SerializedName("date")
    @Expose
    private List<RideDateModel> date;

    public void setType(String type) {
        this.type = type;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOrigin_city(String origin_city) {
        this.origin_city = origin_city;
    }

    public void setOrigin_latitude(String origin_latitude) {
        this.origin_latitude = origin_latitude;
    }

    public void setOrigin_longitude(String origin_longitude) {
        this.origin_longitude = origin_longitude;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestination_city(String destination_city) {
        this.destination_city = destination_city;
    }

    public void setDestination_latitude(String destination_latitude) {
        this.destination_latitude = destination_latitude;
    }

    public void setDestination_longitude(String destination_longitude) {
        this.destination_longitude = destination_longitude;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the caller's list reference, so entries added to that list later still appear when
     * the body is serialized.
     */
    public void setDate(List<RideDateModel> date) {
        this.date = date;
    }
}
