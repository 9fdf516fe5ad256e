/*
 * Gson wrapper around the favorite_address JSON array, bound to a list of FavoriteAddress objects.
 */
package com.raltevo.Models.GETServices.UserAddedPlacesInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded {

    /**
     * Starts null, so callers must check it before iterating when the key was absent.
     */
    @SerializedName("favorite_address")
    @Expose
    private List<FavoriteAddress> favoriteAddress = null;

    public List<FavoriteAddress> getFavoriteAddress() {
        return favoriteAddress;
    }

    public void setFavoriteAddress(List<FavoriteAddress> favoriteAddress) {
        this.favoriteAddress = favoriteAddress;
    }

}
