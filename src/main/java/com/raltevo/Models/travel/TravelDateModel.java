/*
 * Plain value pair with no Gson annotations, built in one step and read through getters.
 */
package com.raltevo.Models.travel;

/**
 * The Persian month and year shown by TravelDateItem.
 */
public class TravelDateModel {

    /**
     * Set only in the constructor, with no setters, so an instance does not change once built.
     */
    private String currentMonth;
    private String currentYear;

    public TravelDateModel(String currentMonth, String currentYear) {
        this.currentMonth = currentMonth;
        this.currentYear = currentYear;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public String getCurrentYear() {
        return currentYear;
    }
}
