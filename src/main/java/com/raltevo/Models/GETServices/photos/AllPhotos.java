/*
 * Callers read the photos through get_embedded().getPhoto(), using Embedded of this package, and
 * page with get_links() from the shared pagination Links. total_items is an int that reads 0 when
 * omitted.
 */
package com.raltevo.Models.GETServices.photos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltevo.Models.pagination.Links;

/**
 * One page of user photos: {"_embedded": {"photo": [...]}, "_links", "total_items"}.
 */
public class AllPhotos {

    @SerializedName("_embedded")
    @Expose
    private Embedded _embedded;
    @SerializedName("_links")
    @Expose
    private Links _links;
    @SerializedName("total_items")
    @Expose
    private int total_items;

    public Embedded get_embedded() {
        return _embedded;
    }

    public Links get_links() {
        return _links;
    }

    public int getTotal_items() {
        return total_items;
    }
}
