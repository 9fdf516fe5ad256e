/*
 * Gson holder for the self, first and next links of a paged reply, each of which is an Href.
 */
package com.raltevo.Models.pagination;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paging links; "next" is absent on the last page.
 */
public class Links implements Serializable {

    @SerializedName("self")
    @Expose
    private Href self;
    @SerializedName("first")
    @Expose
    private Href first;
    @SerializedName("next")
    @Expose
    private Href next;

    public Href getSelf() {
        return self;
    }

    public Href getFirst() {
        return first;
    }

    /**
     * Returns null when the key is missing, so check for null before reading its href, or the last
     * page throws.
     */
    public Href getNext() {
        return next;
    }
}
