/*
 * Gson fills the single _embedded field, and callers reach the saved places through getEmbedded(),
 * which returns null when the reply lacks that key.
 */
package com.raltevo.Models.GETServices.UserAddedPlacesInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * GET favorite-address: the user's saved places.
 */
public class UserAddedPlaces {

    @SerializedName("_embedded")
    @Expose
    private Embedded embedded;

    public Embedded getEmbedded() {
        return embedded;
    }
}
