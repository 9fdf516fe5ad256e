/*
 * Gson request body that adds the driver's fields to everything inherited from
 * PassengerCreateRideModel. A caller fills it through the setters, and Gson writes each @Expose
 * field under its @SerializedName key, including the fields of the parent class.
 */
package com.raltevo.Models.POSTServices.ride;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of creating a ride offer (type "offer"): the request's fields and the driver's own.
 */
public class DriverCreateRideModel extends PassengerCreateRideModel {

    /**
     * Price and capacity are held as text like every other field here, so the caller must format
     * any number before passing it to the setter.
     */
    @SerializedName("seat_price")
    @Expose
    private String seat_price;
    @SerializedName("passenger_capacity")
    @Expose
    private String passenger_capacity;
    @SerializedName("flexibility")
    @Expose
    private String flexibility;
    /**
     * The vehicle is sent both as an id and as a model text, and each has its own setter, so the
     * caller keeps the two in step.
     */
    @SerializedName("vehicle_id")
    @Expose
    private String vehicle_id;
    @SerializedName("car_model")
    @Expose
    private String car_model;
    /**
     * The three rule fields and women_only are plain strings, and nothing in this class limits
     * which values they take.
     */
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

    public void setSeat_price(String seat_price) {
        this.seat_price = seat_price;
    }

    public void setPassenger_capacity(String passenger_capacity) {
        this.passenger_capacity = passenger_capacity;
    }

    public void setFlexibility(String flexibility) {
        this.flexibility = flexibility;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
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
