/*
 * Gson fills one notice whose fields cover several kinds of content: coloured link parts, a button
 * label and link, release notes with a store link, ride and rating targets, and search data. A
 * notice need not carry all of them, and absent keys read as null, lists included. Every field has
 * only a getter. Java serialization can carry a whole notice with its parts, since Link and
 * NoticData implement Serializable too.
 */
package com.raltevo.Models.Notic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A notice from the notification socket. timestamp is epoch seconds as text.
 */
public class Notic implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * The JSON key really begins with two underscores, and both the field and its getter keep that
     * name.
     */
    @SerializedName("__link")
    @Expose
    private List<Link> __link;
    @SerializedName("button_label")
    @Expose
    private String button_label;
    @SerializedName("button_link")
    @Expose
    private String button_link;
    @SerializedName("release_note")
    @Expose
    private List<String> release_note;
    @SerializedName("cafeBazaar_link")
    @Expose
    private String cafeBazaar_link;
    /**
     * is_driver is text, not a boolean, so callers compare the string.
     */
    @SerializedName("is_driver")
    @Expose
    private String is_driver;
    @SerializedName("ride_id")
    @Expose
    private String ride_id;
    /**
     * target_id, target_name and target_photo are three parallel lists; PersonNoticRate takes one
     * entry of each, so the entries at one index belong together.
     */
    @SerializedName("target_id")
    @Expose
    private List<String> target_id;
    @SerializedName("target_name")
    @Expose
    private List<String> target_name;
    @SerializedName("target_photo")
    @Expose
    private List<String> target_photo;
    /**
     * data holds the NoticData search parameters, or null when the notice has none.
     */
    @SerializedName("data")
    @Expose
    private NoticData data;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPhoto() {
        return photo;
    }

    public String getIcon() {
        return icon;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<Link> get__link() {
        return __link;
    }

    public String getButton_label() {
        return button_label;
    }

    public String getButton_link() {
        return button_link;
    }

    public List<String> getRelease_note() {
        return release_note;
    }

    public String getCafeBazaar_link() {
        return cafeBazaar_link;
    }

    public String getIs_driver() {
        return is_driver;
    }

    public String getRide_id() {
        return ride_id;
    }

    public List<String> getTarget_id() {
        return target_id;
    }

    public List<String> getTarget_name() {
        return target_name;
    }

    public List<String> getTarget_photo() {
        return target_photo;
    }

    public NoticData getData() {
        return data;
    }
}
