/*
 * Comments come out as get_embedded().getComment() in the order of the reply, and get_links()
 * gives the paging links; unlike the other paged replies here, it has no item count.
 */
package com.raltevo.Models.GETServices.tripcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltevo.Models.pagination.Links;

/**
 * One page of ride comments, newest first: {"_embedded": {"comment": [...]}, "_links"}.
 */
public class TripCommentModelResponse {

    @SerializedName("_embedded")
    @Expose
    private Embedded _embedded;
    @SerializedName("_links")
    @Expose
    private Links _links;

    public Embedded get_embedded() {
        return _embedded;
    }

    public Links get_links() {
        return _links;
    }
}
