package com.raltevo.Views.Widgets.numberpicker;

public class PersianCalendarUtils {

    /*
     * Floored modulo: x - floor(x / y) * y, truncated to long.
     */
    public static long ceil(double x, double y) {
        // Result takes the sign of y: ceil(-1, 3) is 2, ceil(7, 3) is 1.
        return (long) (x - Math.floor(x / y) * y);
    }

    /*
     * Converts the Persian (Jalali) date to its corresponding Julian day number.
     *
     * @param year the Persian year
     * @param month zero-based month index
     * @param day day of the month
     */
    public static long persianToJulian(long year, int month, int day) {
        long epbase = year - 474L;
        // Folds the year into a 2820-year cycle starting at 474: year 3294 gives epbase 2820 and
        // epyear 474.
        long epyear = 474L + ceil(epbase, 2820.0);

        // Month indexes 0 to 5 have 31 days and the rest 30: index 7 adds 7*30+6 = 216 = 6*31+30.
        return  day + (month < 7 ? month * 31 : month * 30 + 6) +
                (long) Math.floor((epyear * 682L - 110L) / 2816.0) + (epyear - 1L) * 365L +
                (long) Math.floor(epbase / 2820.0) * 1029983L + 1948320L;
    }

    /*
* Test for a Persian leap year.
* Returns if the year given is a leap year
* @param persianYear
*/
    public static boolean isPersianLeapYear(int persianYear) {
        return ceil((ceil(persianYear - 474L, 2820.0) + 474L + 38) * 682L, 2816.0) < 682L;
    }

    /*
   * Converts a Julian day number to the corresponding Persian (Jalali) date.
   * @param julianDate A julian date
   * @return The Persian date packed as year << 16 | month << 8 | day, with a zero-based month
   */
    public static long julianToPersian(long julianDate) {
        long year, month, day, depoch, cycle, cyear, ycycle, aux1, aux2;


        /* Calculate Persian date */
        depoch = julianDate - persianToJulian(475L, 0, 1);
        cycle = (long) Math.floor(depoch/1029983.0);
        cyear = ceil(depoch, 1029983.0);

        // The last day of a cycle, cyear 1029982, is forced to year 2820 of the cycle.
        ycycle = cyear != 1029982L ? (long) Math.floor((2816*cyear+1031337)/1028522.0) :
                2820L;

        year = 474L + (2820L)*cycle + ycycle;
        aux1 = 1 + julianDate - persianToJulian(year, 0, 1);
        // aux1 is the 1-based day of the year: day 186 gives month index 5, day 187 gives
        // ceil(181/30) = 7, so index 6.
        aux2 = aux1 > 186 ? (long) Math.ceil((aux1 - 6)/30.0): (long) Math.ceil((aux1)/31.0);

        month = aux2 - 1;

        day = ((julianDate - (persianToJulian(year, (int) month, 1) - 1)));

        return year <<16 | (int) month <<8 | (int) day;
    }
}
