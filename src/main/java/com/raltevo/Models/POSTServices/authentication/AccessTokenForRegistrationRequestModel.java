/*
 * Has setters only: code fills grant_type, client_id and client_secret, named like the OAuth 2.0
 * token request parameters, and Gson writes them as the body. Under default Gson settings a field
 * left unset is null and omitted.
 */
package com.raltevo.Models.POSTServices.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessTokenForRegistrationRequestModel {

    @SerializedName("grant_type")
    @Expose
    private String grant_type;
    @SerializedName("client_id")
    @Expose
    private String client_id;
    @SerializedName("client_secret")
    @Expose
    private String client_secret;

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }
}
