/*
 * A registration body for a member of an organization. It sends organization_id with a student
 * number and birthday, then the same national code, email, mobile, password and device fields as
 * PublicRegistrationRequestModel, all set through setters and written by Gson.
 */
package com.raltevo.Models.POSTServices.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationRequestModel {

    /**
     * organization_id is text, like the id string of Organization, so a chosen organization's
     * getId() can be passed straight in.
     */
    @SerializedName("organization_id")
    @Expose
    private String organization_id;
    @SerializedName("national_code")
    @Expose
    private String national_code;
    /**
     * student_number is kept as text, so leading zeros are sent unchanged.
     */
    @SerializedName("student_number")
    @Expose
    private String student_number;
    /**
     * birthday is a plain string, and no format is set or checked here.
     */
    @SerializedName("birthday")
    @Expose
    private String birthday;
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
     * With default Gson settings any of these fields left unset is null and left out of the body.
     */
    @SerializedName("player_id")
    @Expose
    private String player_id;

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }

    public void setStudent_number(String student_number) {
        this.student_number = student_number;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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
