/*
 * Gson model of one comment: the writer's avatar, name and score plus the comment text, all kept
 * as strings. With no setters or constructor, only Gson fills it.
 */
package com.raltevo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment shown by CommentItem.
 */
public class Comment {

    @SerializedName("user_avatar")
    @Expose
    private String userAvatar;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_score")
    @Expose
    private String userScore;
    @SerializedName("comment")
    @Expose
    private String comment;

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserScore() {
        return userScore;
    }

    public String getComment() {
        return comment;
    }
}
