package com.raltevo.Models.GETServices.MyRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging links; "next" is absent on the last page.
 */
public class Links {

    @SerializedName("self")
    @Expose
    private Self_ self;
    @SerializedName("next")
    @Expose
    private Next next;

    public Self_ getSelf() {
        return self;
    }

    public Next getNext() {
        return next;
    }
}
