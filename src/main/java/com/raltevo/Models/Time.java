/*
 * Holds two groups of fields that nothing in the class ties together: the hour and minute texts,
 * and the int day-to-second parts. Each field has a getter and a setter, except seconds, which can
 * only be set.
 */
package com.raltevo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A time of day (hour/minute text of the time picker) or a difference in days, hours, minutes and seconds.
 */
public class Time {

    /**
     * The JSON key is spelled exactly like the field, so renaming one without the other breaks
     * reading stored or received JSON.
     */
    @SerializedName("houre_string")
    @Expose
    private String houre_string;
    @SerializedName("minute_string")
    @Expose
    private String minute_string;
    /**
     * The int parts default to 0, so a Time built only from the texts reads as a zero difference.
     */
    @SerializedName("days")
    @Expose
    private int days;
    @SerializedName("hours")
    @Expose
    private int hours;
    @SerializedName("minutes")
    @Expose
    private int minutes;
    @SerializedName("seconds")
    @Expose
    private int seconds;

    /**
     * Returns the text as it was set, with no padding or parsing.
     */
    public String getHoure_string() {
        return houre_string;
    }

    public void setHoure_string(String houre_string) {
        this.houre_string = houre_string;
    }

    public String getMinute_string() {
        return minute_string;
    }

    public void setMinute_string(String minute_string) {
        this.minute_string = minute_string;
    }

    public int getDays() {
        return days;
    }

    /**
     * Accepts any int and does not range-check it, so any normalizing of the parts is left to the
     * caller.
     */
    public void setDays(int days) {
        this.days = days;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
