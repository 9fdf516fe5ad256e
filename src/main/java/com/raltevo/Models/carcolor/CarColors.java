/*
 * Gson root of the colour list, holding one list under the key "colors".
 */
package com.raltevo.Models.carcolor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The car_colors raw resource: {"colors": [{"colorName", "hexCode"}]}.
 */
public class CarColors {

    @SerializedName("colors")
    @Expose
    private List<CarColor> colors;

    /**
     * Returns the stored list itself, or null if the key was absent.
     */
    public List<CarColor> getColors() {
        return colors;
    }
}
