/*
 * Gson reply to a wallet charge, carrying one payment_url string that getPayment_url returns.
 */
package com.raltevo.Models.POSTServices.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeAccountResponse {

    @SerializedName("payment_url")
    @Expose
    private String payment_url;

    public String getPayment_url() {
        return payment_url;
    }
}
