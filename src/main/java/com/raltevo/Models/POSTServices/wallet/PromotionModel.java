/*
 * Gson request body for applying a promotion code, with an optional source.
 */
package com.raltevo.Models.POSTServices.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionModel {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("source")
    @Expose
    private String source;

    /**
     * This constructor leaves source null.
     */
    public PromotionModel(String code) {
        this.code = code;
    }

    public PromotionModel(String code, String source) {
        this.code = code;
        this.source = source;
    }
}
