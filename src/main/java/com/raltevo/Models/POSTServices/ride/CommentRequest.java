/*
 * Gson request body holding a single comment text, fixed in the constructor and written under the
 * key "comment".
 */
package com.raltevo.Models.POSTServices.ride;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentRequest {

    @SerializedName("comment")
    @Expose
    private String comment;

    public CommentRequest(String comment) {
        this.comment = comment;
    }
}
