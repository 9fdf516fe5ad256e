/*
 * Gson model of one page of passengers' ride requests. getEmbedded is null when "_embedded" is
 * missing, and totalItems falls back to 0 without "total_items".
 */
package com.raltevo.Models.GETServices.PassengersRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of the list: {"_links", "_embedded": {"ride": [...]}, "total_items"}.
 */
public class GetPassengersRequests {

    @SerializedName("_links")
    @Expose
    private Links links;
    @SerializedName("_embedded")
    @Expose
    private Embedded embedded;
    @SerializedName("total_items")
    @Expose
    private int totalItems;

    public Links getLinks() {
        return links;
    }

    public Embedded getEmbedded() {
        return embedded;
    }

    public int getTotalItems() {
        return totalItems;
    }
}
