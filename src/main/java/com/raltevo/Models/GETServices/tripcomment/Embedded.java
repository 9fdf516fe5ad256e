/*
 * Holds the comment array of a TripCommentModelResponse page as Comment items, or null when the
 * key is missing.
 */
package com.raltevo.Models.GETServices.tripcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded {

    @SerializedName("comment")
    @Expose
    private List<Comment> comment;

    public List<Comment> getComment() {
        return comment;
    }
}
