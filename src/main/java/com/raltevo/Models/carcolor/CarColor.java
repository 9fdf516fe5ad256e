package com.raltevo.Models.carcolor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One colour of the car_colors raw resource.
 */
public class CarColor {

    @SerializedName("color_name")
    @Expose
    private String colorName;
    @SerializedName("hex_code")
    @Expose
    private String hexCode;

    public String getColorName() {
        return colorName;
    }

    public String getHexCode() {
        return hexCode;
    }
}
