/*
 * Gson model holding only the "_embedded" object, typed as this package's Embedded; it is null
 * when that key is missing.
 */
package com.raltevo.Models.GETServices.PassengersList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A ride's passengers: {"_embedded": {"passenger_list": [...]}}.
 */
public class GetPassengersList {

    @SerializedName("_embedded")
    @Expose
    private Embedded embedded;

    public Embedded getEmbedded() {
        return embedded;
    }
}
