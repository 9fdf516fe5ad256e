/*
 * Callers read the wallet charges as get_embedded().getPayment(); the nested Embedded class keeps
 * that whole path inside this file.
 */
package com.raltevo.Models.GETServices.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's wallet charges, newest first: {"_embedded": {"payment": [...]}}.
 */
public class PaymentRespone {

    @SerializedName("_embedded")
    @Expose
    private Embedded _embedded;

    public Embedded get_embedded() {
        return _embedded;
    }

    public static class Embedded {
        /**
         * This field has no annotations, so Gson binds it by its field name to the payment key.
         */
        private List<Payment> payment;

        public List<Payment> getPayment() {
            return payment;
        }
    }
}
