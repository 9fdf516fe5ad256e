package com.raltevo.Models.Notic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A coloured part of a notice message: link is the text, color is hex without "#", android_route is "<activity class>[/<id>]".
 */
public class Link implements Serializable {

    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("android_route")
    @Expose
    private String android_route;

    public String getLink() {
        return link;
    }

    public String getColor() {
        return color;
    }

    public String getAndroid_route() {
        return android_route;
    }
}
