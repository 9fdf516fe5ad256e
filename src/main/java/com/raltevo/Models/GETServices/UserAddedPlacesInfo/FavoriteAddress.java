/*
 * Gson maps one saved-place JSON object onto these fields, and callers read it back through
 * getters only, so an instance is read-only once parsed. Keys missing from the reply leave the
 * strings null and the icon and coordinates at zero.
 */
package com.raltevo.Models.GETServices.UserAddedPlacesInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved place. icon is 0-8 (0 office, 1 university, 2 store, 3 cafe, 4 home, 5 restaurant, 6 star, 7 pin, 8 market).
 */
public class FavoriteAddress {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("icon")
    @Expose
    private int icon;
    /**
     * The coordinates are plain doubles, so a missing key reads as 0.0 instead of failing the
     * parse.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getIcon() {
        return icon;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
