/*
 * Callers walk get_embedded() and then getOrganization() to reach the Organization items, and use
 * get_links() with total_items and page_count to page further. Links comes from the shared
 * pagination package, so the paged replies here read their links the same way.
 */
package com.raltevo.Models.GETServices.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltevo.Models.pagination.Links;

/**
 * One page of organizations: {"_embedded": {"organization": [...]}, "_links", "total_items", "page_count"}.
 */
public class OrganizationResponse {

    @SerializedName("_embedded")
    @Expose
    private Embedded _embedded;
    @SerializedName("_links")
    @Expose
    private Links _links;
    /**
     * Both counts are ints that stay 0 when the reply omits them, so a zero cannot tell an empty
     * result from a missing key.
     */
    @SerializedName("total_items")
    @Expose
    private int total_items;
    @SerializedName("page_count")
    @Expose
    private int page_count;

    public Embedded get_embedded() {
        return _embedded;
    }

    public Links get_links() {
        return _links;
    }

    public int getTotal_items() {
        return total_items;
    }

    public int getPage_count() {
        return page_count;
    }
}
