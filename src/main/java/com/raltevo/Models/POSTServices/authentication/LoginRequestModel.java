/*
 * Seven setters fill the login body, which is only serialized because the class has no getters. It
 * pairs the credentials with the app version and the device info and OS, and adds client_id and
 * grant_type.
 */
package com.raltevo.Models.POSTServices.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestModel {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("app_version")
    @Expose
    private String app_version;
    @SerializedName("device_info")
    @Expose
    private String device_info;
    @SerializedName("device_os")
    @Expose
    private String device_os;
    @SerializedName("client_id")
    @Expose
    private String client_id;
    /**
     * Under default Gson settings an unset field stays null and is left out of the JSON, so each
     * needed setter must run before the request is sent.
     */
    @SerializedName("grant_type")
    @Expose
    private String grant_type;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public void setDevice_os(String device_os) {
        this.device_os = device_os;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }
}
