package com.raltevo.Models.GETServices.MyRides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * HAL link {"href"} of the next page.
 */
public class Next {

    @SerializedName("href")
    @Expose
    private String href;

    public String getHref() {
        return href;
    }
}
