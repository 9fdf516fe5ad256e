/*
 * Gson model of four device strings that are set one by one before sending; only app_version can
 * be read back.
 */
package com.raltevo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device fields sent on login and on update.
 */
public class DeviceInfo {

    /**
     * A field that is never set stays null, and a default Gson instance leaves null fields out of
     * the JSON it writes.
     */
    @SerializedName("app_version")
    @Expose
    private String app_version;
    @SerializedName("device_info")
    @Expose
    private String device_info;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("player_id")
    @Expose
    private String player_id;

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }
}
