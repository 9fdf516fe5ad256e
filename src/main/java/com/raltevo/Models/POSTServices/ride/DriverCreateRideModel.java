package com.raltevo.Models.POSTServices.ride;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of creating a ride offer (type "offer").
 */
public class DriverCreateRideModel {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("seat_price")
    @Expose
    private String seat_price;
    @SerializedName("passenger_capacity")
    @Expose
    private String passenger_capacity;
    @SerializedName("flexibility")
    @Expose
    private String flexibility;
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("origin_city")
    @Expose
    private String origin_city;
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
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("vehicle_id")
    @Expose
    private String vehicle_id;
    @SerializedName("car_model")
    @Expose
    private String car_model;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("date")
    @Expose
    private List<RideDateModel> date;
    @SerializedName("music_rule")
    @Expose
    private String music_rule;
    @SerializedName("air_conditioner_rule")
    @Expose
    private String air_conditioner_rule;
    @SerializedName("smoking_rule")
    @Expose
    private String smoking_rule;
    @SerializedName("women_only")
    @Expose
    private String women_only;

    public void setType(String type) {
        this.type = type;
    }

    public void setSeat_price(String seat_price) {
        this.seat_price = seat_price;
    }

    public void setPassenger_capacity(String passenger_capacity) {
        this.passenger_capacity = passenger_capacity;
    }

    public void setFlexibility(String flexibility) {
        this.flexibility = flexibility;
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

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDate(List<RideDateModel> date) {
        this.date = date;
    }

    public void setMusic_rule(String music_rule) {
        this.music_rule = music_rule;
    }

    public void setAir_conditioner_rule(String air_conditioner_rule) {
        this.air_conditioner_rule = air_conditioner_rule;
    }

    public void setSmoking_rule(String smoking_rule) {
        this.smoking_rule = smoking_rule;
    }

    public void setWomen_only(String women_only) {
        this.women_only = women_only;
    }
}
