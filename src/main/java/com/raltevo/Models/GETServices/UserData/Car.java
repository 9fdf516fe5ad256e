/*
 * Holds one vehicle of the user as parsed by Gson, with setters so code can also fill or edit it.
 * Java serialization works because every field is a String.
 */
package com.raltevo.Models.GETServices.UserData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One car of the user.
 */
public class Car implements Serializable {

    @SerializedName("vehicle_id")
    @Expose
    private String vehicleId;
    @SerializedName("car_model")
    @Expose
    private String carModel;
    /**
     * This field keeps the JSON key's underscore style, unlike vehicleId and carModel, so its
     * accessors are getPlate_number and setPlate_number.
     */
    @SerializedName("plate_number")
    @Expose
    private String plate_number;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }
}
