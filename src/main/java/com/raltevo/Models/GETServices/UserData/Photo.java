/*
 * Gson fills one url string per size of the photo, and callers pick medium or large through the
 * getters; a size absent from the reply reads as null.
 */
package com.raltevo.Models.GETServices.UserData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's current photo in its sizes (urls).
 */
public class Photo {

    @SerializedName("medium")
    @Expose
    private String medium;
    @SerializedName("large")
    @Expose
    private String large;

    public String getMedium() {
        return medium;
    }

    public String getLarge() {
        return large;
    }
}
