/*
 * One colour entry read by Gson, holding a display name and a hex code.
 */
package com.raltevo.Models.carcolor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One colour of the car_colors raw resource.
 */
public class CarColor {

    @SerializedName("colorName")
    @Expose
    private String colorName;
    /**
     * Kept exactly as the resource gives it, with no check of its format here.
     */
    @SerializedName("hexCode")
    @Expose
    private String hexCode;

    public String getColorName() {
        return colorName;
    }

    public String getHexCode() {
        return hexCode;
    }
}
