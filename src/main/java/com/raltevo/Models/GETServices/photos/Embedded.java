/*
 * Holds the photo array of an AllPhotos page as Photo items, or null when the key is absent.
 */
package com.raltevo.Models.GETServices.photos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded {

    @SerializedName("photo")
    @Expose
    private List<Photo> photo;

    public List<Photo> getPhoto() {
        return photo;
    }
}
