/*
 * Gson request body for redeeming wallet credit to a card, with both fields set through setters.
 */
package com.raltevo.Models.POSTServices.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemRequestModel {

    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Holding the card number as a string keeps any leading zeros and avoids overflowing a numeric
     * type.
     */
    @SerializedName("card_number")
    @Expose
    private String card_number;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }
}
