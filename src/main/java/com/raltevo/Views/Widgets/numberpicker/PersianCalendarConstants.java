package com.raltevo.Views.Widgets.numberpicker;

/**
 * Names of the Persian (Jalali) calendar.
 */
public class PersianCalendarConstants {

    /** Month names, Farvardin (month 1) first. */
    public static final String[] persianMonthNames = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    /** Week day names, Saturday (the first day of the Persian week) first. */
    public static final String[] persianWeekDays = {
            "شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"
    };
}
