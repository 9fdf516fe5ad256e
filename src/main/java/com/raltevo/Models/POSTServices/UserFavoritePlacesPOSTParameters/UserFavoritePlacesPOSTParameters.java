/*
 * The constructor fixes the same six fields that FavoriteAddress reads, so one class serves both
 * creating and editing a place.
 */
package com.raltevo.Models.POSTServices.UserFavoritePlacesPOSTParameters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST and PATCH favorite-address.
 */
public class UserFavoritePlacesPOSTParameters {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * The icon and the coordinates are primitives, so Gson always writes them; passing 0 sends
     * icon 0 and coordinates of 0.0, not an absent key.
     */
    @SerializedName("icon")
    @Expose
    private int icon;
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;

    public UserFavoritePlacesPOSTParameters(String title, String address, String city, int icon, double latitude, double longitude) {
        this.title = title;
        this.address = address;
        this.city = city;
        this.icon = icon;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
