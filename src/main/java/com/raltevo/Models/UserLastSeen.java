/*
 * Turns a last-seen time in epoch seconds into counts of elapsed seconds, minutes, hours, days,
 * weeks, months and years, all computed once in the constructor. getlastSeen builds a phrase in
 * the fa-IR locale from the largest nonzero unit. It reads the fields directly, so setters called
 * before it change which branch is taken and which number is shown.
 */
package com.raltevo.Models;

import java.text.NumberFormat;
import java.util.Locale;

public class UserLastSeen {

    private int seconds;
    private int minutes;
    private int hours;
    private int days;
    private int weeks;
    private int monthes;
    private int years;

    /**
     * lastSeenTimestamp is compared with currentTimeMillis()/1000, so it must be in seconds since
     * the epoch. A null argument throws NullPointerException when it is unboxed.
     */
    public UserLastSeen(Double lastSeenTimestamp) {
        Long nowTimestamp = System.currentTimeMillis()/1000;
        // Long minus Double yields a double, and the int cast truncates toward zero. A timestamp
        // in the future gives a negative count.
        seconds = (int) (nowTimestamp - lastSeenTimestamp);
        // Each unit comes from a smaller one, so a later setter call does not update the larger
        // units.
        minutes = seconds/60;
        hours = minutes/60;
        days = hours/24;
        weeks = days/7;
        // Months are taken as 30 days and derive from days, not weeks. For example, 29 days give
        // weeks 4 and monthes 0, so the week branch reports 4.
        monthes = days/30;
        // Years derive from monthes, so a year here is 360 days. For example, 365 days give
        // monthes 12 and years 1.
        years = monthes/12;
    }

    /**
     * Tests each count from minutes upward, stops at the first that is zero, and reports the unit
     * just below it. Example: 90000 seconds give minutes 1500, hours 25, days 1 and weeks 0, so
     * the day branch formats 1.
     */
    public String getlastSeen(){
        String userLastSeen;
        NumberFormat format = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        // Grouping is off, so counts of a thousand or more print without separators.
        format.setGroupingUsed(false);
        if (minutes==0)
        {
            // Under 60 elapsed seconds, including negative gaps down to -59 because integer
            // division rounds toward zero, no count is shown and a fixed phrase is returned.
            userLastSeen = "\u0647\u0645 \u0627\u06a9\u0646\u0648\u0646 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0627\u0633\u062a ";
        }else if (hours == 0){
            // Each branch puts the formatted count and a space before a fixed phrase. Every result
            // ends with a space, which matters when it is concatenated or compared.
            userLastSeen = format.format(minutes)+" \u062f\u0642\u06cc\u0642\u0647 \u067e\u06cc\u0634 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u0648\u062f\u0647 \u0627\u0633\u062a ";
        }else if (days == 0){
            userLastSeen = format.format(hours)+" \u0633\u0627\u0639\u062a \u067e\u06cc\u0634 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u0648\u062f\u0647 \u0627\u0633\u062a ";
        }else if (weeks == 0){
            userLastSeen = format.format(days)+" \u0631\u0648\u0632 \u067e\u06cc\u0634 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u0648\u062f\u0647 \u0627\u0633\u062a ";
        }else if (monthes == 0){
            userLastSeen = format.format(weeks)+" \u0647\u0641\u062a\u0647 \u067e\u06cc\u0634 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u0648\u062f\u0647 \u0627\u0633\u062a ";
        }else if (years == 0){
            userLastSeen = format.format(monthes)+" \u0645\u0627\u0647 \u067e\u06cc\u0634 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u0648\u062f\u0647 \u0627\u0633\u062a ";
        }else {
            userLastSeen = format.format(years)+" \u0633\u0627\u0644 \u067e\u06cc\u0634 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u0648\u062f\u0647 \u0627\u0633\u062a ";
        }

        return userLastSeen;
    }

    public int getSeconds() {
        return seconds;
    }

    /**
     * Setters change only the one field. A derived unit is not recomputed, so after setSeconds the
     * larger counts still reflect the constructor's value.
     */
    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getWeeks() {
        return weeks;
    }

    public void setWeeks(int weeks) {
        this.weeks = weeks;
    }

    public int getMonthes() {
        return monthes;
    }

    public void setMonthes(int monthes) {
        this.monthes = monthes;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }
}
