/*
 * Gson holder mapping the JSON key self onto a Self_ object through one getter and setter.
 */
package com.raltevo.Models.GETServices.UserAddedPlacesInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Links_ {

    @SerializedName("self")
    @Expose
    private Self_ self;

    public Self_ getSelf() {
        return self;
    }

    public void setSelf(Self_ self) {
        this.self = self;
    }

}
