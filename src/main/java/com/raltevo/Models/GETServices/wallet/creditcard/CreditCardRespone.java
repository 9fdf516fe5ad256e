/*
 * Gson fills only _embedded, and the cards are read through get_embedded() with the Embedded class
 * of this package, which is null when absent.
 */
package com.raltevo.Models.GETServices.wallet.creditcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's debit cards: {"_embedded": {"debit_card": [...]}}.
 */
public class CreditCardRespone {

    @SerializedName("_embedded")
    @Expose
    private Embedded _embedded;

    public Embedded get_embedded() {
        return _embedded;
    }
}
