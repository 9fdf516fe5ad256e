package com.raltevo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment shown by CommentItem.
 */
public class Comment {

    @SerializedName("user_avatar")
    @Expose
    private String user_avatar;
    @SerializedName("user_name")
    @Expose
    private String user_name;
    @SerializedName("user_score")
    @Expose
    private String user_score;
    @SerializedName("comment")
    @Expose
    private String comment;

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_score() {
        return user_score;
    }

    public String getComment() {
        return comment;
    }
}
