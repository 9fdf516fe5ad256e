/*
 * A registration body filled through setters and written by Gson, with no getters. Unlike
 * RegistrationRequestModel it carries first and last name and gender instead of organization,
 * student number and birthday, and it shares the national code, email, mobile, password, app
 * version, device info and player id fields.
 */
package com.raltevo.Models.POSTServices.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublicRegistrationRequestModel {

    @SerializedName("first_name")
    @Expose
    private String first_name;
    @SerializedName("last_name")
    @Expose
    private String last_name;
    /**
     * gender is free text, and this class does not check its value.
     */
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * national_code is a String, so any leading zeros are kept.
     */
    @SerializedName("national_code")
    @Expose
    private String national_code;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("app_version")
    @Expose
    private String app_version;
    @SerializedName("device_info")
    @Expose
    private String device_info;
    /**
     * Like the other fields, player_id is sent as given; an unset field stays null and, under
     * default Gson settings, is left out.
     */
    @SerializedName("player_id")
    @Expose
    private String player_id;

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }
}
