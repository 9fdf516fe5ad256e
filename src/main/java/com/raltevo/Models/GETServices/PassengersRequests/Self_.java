/*
 * Holds the "href" of a page's self link, which Gson fills from the reply; PassengersRequests
 * Links hands it out through getSelf.
 */
package com.raltevo.Models.GETServices.PassengersRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * HAL link {"href"}.
 */
public class Self_ {

    @SerializedName("href")
    @Expose
    private String href;

    /**
     * Returns null when the reply's link has no "href" key, since Gson then leaves the field
     * unset.
     */
    public String getHref() {
        return href;
    }
}
