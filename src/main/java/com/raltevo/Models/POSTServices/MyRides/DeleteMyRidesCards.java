/*
 * Wraps one delete_card string that Gson writes under the same key; with no setters, only the
 * constructor sets it.
 */
package com.raltevo.Models.POSTServices.MyRides;

import com.google.gson.annotations.SerializedName;

public class DeleteMyRidesCards {

    @SerializedName("delete_card")
    private String delete_card;

    public DeleteMyRidesCards(String delete_card) {
        this.delete_card = delete_card;
    }
}
