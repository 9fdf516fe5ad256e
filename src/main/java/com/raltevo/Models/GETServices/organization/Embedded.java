/*
 * Unwraps the _embedded object of OrganizationResponse: Gson turns its organization array into
 * Organization items, and leaves null when the key is absent.
 */
package com.raltevo.Models.GETServices.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded {

    @SerializedName("organization")
    @Expose
    private List<Organization> organization;

    public List<Organization> getOrganization() {
        return organization;
    }
}
