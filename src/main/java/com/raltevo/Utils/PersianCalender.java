package com.raltevo.Utils;

import android.content.Context;

import com.raltevo.Views.Widgets.numberpicker.PersianCalendarConstants;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The Persian (Jalali) calendar: today's Jalali date on this device, month and week day names,
 * month lengths, and conversion from and to Gregorian dates. Months are 1..12. Leap years follow
 * the 33-year cycles of the official calendar (valid for Jalali years -61..3177).
 */
public class PersianCalender {

    /** Jalali years where the cycle pattern restarts. */
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    // ---- today's date ----

    public static String getCurrentYear(Context context) {
        return String.valueOf(today()[0]);
    }

    public static String getCurrentMonth(Context context) {
        return monthName(today()[1]);
    }

    public static int getCurrentDay(Context context) {
        return today()[2];
    }

    public static int getCurrentMonthDays(Context context) {
        int[] today = today();
        return monthDays(today[0], today[1]);
    }

    public static String getNextMonth(Context context) {
        return monthName(today()[1] % 12 + 1);
    }

    public static int getNextMonthDays(Context context) {
        int[] today = today();
        return today[1] == 12 ? monthDays(today[0] + 1, 1) : monthDays(today[0], today[1] + 1);
    }

    public static String getCurrentWeekDay(Context context) {
        // Calendar counts Sunday as 1 and Saturday as 7; the Persian week starts on Saturday.
        return PersianCalendarConstants.persianWeekDays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7];
    }

    /** The week day after the named one (after Friday comes Saturday). */
    public static String getNextWeekDay(Context context, String weekDay) {
        int index = Arrays.asList(PersianCalendarConstants.persianWeekDays).indexOf(weekDay);
        return PersianCalendarConstants.persianWeekDays[(index + 1) % 7];
    }

    /** Today as year/month/day with two-digit month and day, e.g. 1403/05/09. */
    public static String getCurrentDate(Context context) {
        int[] today = today();
        return today[0] + "/" + twoDigits(today[1]) + "/" + twoDigits(today[2]);
    }

    /** "01" for Farvardin .. "12" for Esfand. */
    public static String getMonthNumberFromName(String monthName) {
        return twoDigits(Arrays.asList(PersianCalendarConstants.persianMonthNames).indexOf(monthName) + 1);
    }

    // ---- the calendar ----

    private static String monthName(int month) {
        return PersianCalendarConstants.persianMonthNames[month - 1];
    }

    /** Months 1-6 have 31 days, 7-11 have 30, Esfand 30 in a leap year and 29 otherwise. */
    private static int monthDays(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        return isLeapYear(year) ? 30 : 29;
    }

    private static boolean isLeapYear(int year) {
        return cycleInfo(year)[0] == 0;
    }

    /** {year, month, day} in the Jalali calendar of a Gregorian date (month 1..12). */
    static int[] toJalali(int year, int month, int day) {
        return julianDayToJalali(gregorianToJulianDay(year, month, day));
    }

    private static int[] today() {
        Calendar now = Calendar.getInstance();
        return toJalali(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    private static String twoDigits(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /**
     * For a Jalali year: {years since the last leap year (0 = leap), its Gregorian year, the March
     * day on which the year starts}.
     */
    private static int[] cycleInfo(int jalaliYear) {
        int gregorianYear = jalaliYear + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        if (jalaliYear < jp || jalaliYear >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Jalali year out of range: " + jalaliYear);
        }
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jalaliYear < jm) {
                break;
            }
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            jp = jm;
        }
        int n = jalaliYear - jp;
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) {
            leapJ++;
        }
        int leapG = gregorianYear / 4 - (gregorianYear / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) {
            n = n - jump + (jump + 4) / 33 * 33;
        }
        int leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1) {
            leap = 4;
        }
        return new int[]{leap, gregorianYear, march};
    }

    private static int[] julianDayToJalali(int julianDay) {
        int gregorianYear = julianDayToGregorian(julianDay)[0];
        int year = gregorianYear - 621;
        int[] info = cycleInfo(year);
        int k = julianDay - gregorianToJulianDay(gregorianYear, 3, info[2]);
        if (k >= 0) {
            if (k <= 185) {
                return new int[]{year, 1 + k / 31, k % 31 + 1};
            }
            k -= 186;
        } else {
            year--;
            k += 179;
            if (info[0] == 1) {
                k++;
            }
        }
        return new int[]{year, 7 + k / 30, k % 30 + 1};
    }

    private static int gregorianToJulianDay(int year, int month, int day) {
        int d = (year + (month - 8) / 6 + 100100) * 1461 / 4 + (153 * ((month + 9) % 12) + 2) / 5 + day - 34840408;
        return d - (year + 100100 + (month - 8) / 6) / 100 * 3 / 4 + 752;
    }

    private static int[] julianDayToGregorian(int julianDay) {
        int j = 4 * julianDay + 139361631;
        j = j + (4 * julianDay + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        int i = j % 1461 / 4 * 5 + 308;
        int day = i % 153 / 5 + 1;
        int month = i / 153 % 12 + 1;
        int year = j / 1461 - 100100 + (8 - month) / 6;
        return new int[]{year, month, day};
    }
}
