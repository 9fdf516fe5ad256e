/*
 * Gson target for a links object that maps the "self" key to this package's Self_; if the key is
 * absent, the field is left null.
 */
package com.raltevo.Models.GETServices.Notice;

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
