/*
 * Gson reply to applying a promotion code: a numeric status, a detail text, the promotion type,
 * and its value and limit as ints.
 */
package com.raltevo.Models.POSTServices.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionResponseModel {

    /**
     * When a key is missing from the reply, an int field keeps its default of 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("detail")
    @Expose
    private String detail;
    @SerializedName("promotion_type")
    @Expose
    private String promotion_type;
    /**
     * These are ints, so a fractional number in the JSON makes Gson fail to parse the whole reply.
     */
    @SerializedName("value")
    @Expose
    private int value;
    @SerializedName("value_limit")
    @Expose
    private int value_limit;

    public int getStatus() {
        return status;
    }

    public String getDetail() {
        return detail;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public int getValue() {
        return value;
    }

    public int getValue_limit() {
        return value_limit;
    }
}
