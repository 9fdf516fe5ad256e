/*
 * Gson fills one comment with its sender's id, name and photo beside the text. All four are
 * strings, null when absent, and the class has no setters, so it is read-only once parsed.
 */
package com.raltevo.Models.GETServices.tripcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment of a ride.
 */
public class Comment {

    @SerializedName("sender_id")
    @Expose
    private String sender_id;
    @SerializedName("sender_name")
    @Expose
    private String sender_name;
    @SerializedName("sender_photo")
    @Expose
    private String sender_photo;
    @SerializedName("comment")
    @Expose
    private String comment;

    public String getSender_id() {
        return sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public String getSender_photo() {
        return sender_photo;
    }

    public String getComment() {
        return comment;
    }
}
