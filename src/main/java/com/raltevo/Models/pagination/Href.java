/*
 * One link target read by Gson; being Serializable, it can travel inside an Intent or a Bundle.
 */
package com.raltevo.Models.pagination;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * HAL link {"href"}.
 */
public class Href implements Serializable {

    @SerializedName("href")
    @Expose
    private String href;

    public String getHref() {
        return href;
    }
}
