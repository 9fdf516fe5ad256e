package com.raltevo.Models.travel;

/**
 * One day of the travel-date picker: week-day name, day of month, Persian month and year, and
 * whether it is selected.
 */
public class TravelWeekDayModel {

    private String weekDay;
    private int date;
    private String currentMonth;
    private String currentYear;
    private boolean checked;

    public TravelWeekDayModel(String weekDay, int date, String currentMonth, String currentYear) {
        this.weekDay = weekDay;
        this.date = date;
        this.currentMonth = currentMonth;
        this.currentYear = currentYear;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public int getDate() {
        return date;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public String getCurrentYear() {
        return currentYear;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
