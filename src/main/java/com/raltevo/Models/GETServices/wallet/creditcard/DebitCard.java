/*
 * Gson parses one card into three read-only strings.
 */
package com.raltevo.Models.GETServices.wallet.creditcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One debit card.
 */
public class DebitCard {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The card number is kept as text, so leading zeros and any separators stay exactly as the
     * server sends them.
     */
    @SerializedName("card_number")
    @Expose
    private String card_number;
    @SerializedName("fullname")
    @Expose
    private String fullname;

    public String getId() {
        return id;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getFullname() {
        return fullname;
    }
}
