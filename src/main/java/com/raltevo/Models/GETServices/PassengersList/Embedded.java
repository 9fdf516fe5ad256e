/*
 * Gson target for an embedded block whose "passenger_list" array becomes a list of PassengersList.
 * The list is null if the key is missing and empty if the array is empty.
 */
package com.raltevo.Models.GETServices.PassengersList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded {

    @SerializedName("passenger_list")
    @Expose
    private List<PassengersList> passengerList = null;

    public List<PassengersList> getPassengerList() {
        return passengerList;
    }

    public void setPassengerList(List<PassengersList> passengerList) {
        this.passengerList = passengerList;
    }

}
