package com.raltevo.Models.POSTServices.UserFavoritePlacesPOSTParameters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltevo.Models.GETServices.UserAddedPlacesInfo.FavoriteAddress;

/**
 * Reply of POST and PATCH favorite-address: the saved place.
 */
public class UserFavoritePlacesPostResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("detail")
    @Expose
    private String detail;
    @SerializedName("favorite_address")
    @Expose
    private FavoriteAddress favoriteAddress;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public FavoriteAddress getFavoriteAddress() {
        return favoriteAddress;
    }

    public void setFavoriteAddress(FavoriteAddress favoriteAddress) {
        this.favoriteAddress = favoriteAddress;
    }
}
