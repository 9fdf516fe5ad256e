/*
 * Gson fills one charge record. The timestamp stays raw text and the amount a long, so callers
 * parse or format both themselves.
 */
package com.raltevo.Models.GETServices.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment of the charge report.
 */
public class Payment {

    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * A missing amount reads as 0, the same as a zero charge.
     */
    @SerializedName("amount")
    @Expose
    private long amount;
    @SerializedName("tracking_number")
    @Expose
    private String tracking_number;
    @SerializedName("state")
    @Expose
    private String state;

    public String getTimestamp() {
        return timestamp;
    }

    public long getAmount() {
        return amount;
    }

    public String getTracking_number() {
        return tracking_number;
    }

    public String getState() {
        return state;
    }
}
