/*
 * Gson fills four read-only strings for one organization from one element of the organization
 * array.
 */
package com.raltevo.Models.GETServices.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One organization.
 */
public class Organization {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /**
     * The small logo value is kept as text, and the field and its getter keep the key's underscore
     * name.
     */
    @SerializedName("logo_small")
    @Expose
    private String logo_small;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLogo_small() {
        return logo_small;
    }
}
