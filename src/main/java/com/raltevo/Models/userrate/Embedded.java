/*
 * Gson holder for the "rate" list inside a user-rate page's _embedded object.
 */
package com.raltevo.Models.userrate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Embedded implements Serializable {

    @SerializedName("rate")
    @Expose
    private List<Rate> rate;

    /**
     * Returns the list as parsed, or null when the key is absent.
     */
    public List<Rate> getRate() {
        return rate;
    }
}
