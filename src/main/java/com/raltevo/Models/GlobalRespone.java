/*
 * Gson fills status, title and detail. Title and detail also have setters, so code can build or
 * change a reply locally, while status can only be read.
 */
package com.raltevo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of most replies and of error replies: {"status", "title", "detail"}.
 */
public class GlobalRespone {

    /**
     * status is an int, so it reads 0 when the body has no status key.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("detail")
    @Expose
    private String detail;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
