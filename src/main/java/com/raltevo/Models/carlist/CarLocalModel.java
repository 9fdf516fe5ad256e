package com.raltevo.Models.carlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One car model of the cars_and_ids raw resource: {"cars": [{"id", "car_model"}]}.
 */
public class CarLocalModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("car_model")
    @Expose
    private String car_model;

    public String getId() {
        return id;
    }

    public String getCar_model() {
        return car_model;
    }
}
