/*
 * Gson request body for charging the wallet, carrying one amount held as text.
 */
package com.raltevo.Models.POSTServices.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeAccountModel {

    @SerializedName("amount")
    @Expose
    private String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
