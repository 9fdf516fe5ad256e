/*
 * Turns Unix timestamps into "yyyy-MM-dd HH:mm:ss" strings in the device time zone, or into
 * Persian relative phrases. getTimeDifference formats the current time and the timestamp into that
 * same pattern and parses both back. It then passes the truncated seconds, minutes and hours
 * between them to getText, which picks the phrase.
 */
package com.raltevo.Utils;

import android.text.format.DateFormat;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeStampToDate {

    @SuppressWarnings("deprecation")
    public static String getDateFromTimeStampInSec(long timeStamInSecond) {
        Calendar cal = Calendar.getInstance();
        // Seconds are scaled to milliseconds, so 1500000000 becomes 1500000000000. Inputs above
        // Long.MAX_VALUE / 1000 overflow.
        cal.setTimeInMillis(timeStamInSecond * 1000);

        String date = DateFormat.format("yyyy-MM-dd HH:mm:ss", cal).toString();

        return date;
    }

    @SuppressWarnings("deprecation")
    public static String getDateFromTimeStampInMS(long timeStamInMS) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(timeStamInMS);

        String date = DateFormat.format("yyyy-MM-dd HH:mm:ss", cal).toString();

        return date;
    }

    @SuppressWarnings("deprecation")
    public static String getTimeDifference(long timeStaminSec) {
        // Both values pass through the same pattern, which drops milliseconds, so the difference
        // is counted in whole seconds.
        String dateNowString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
        String timeStampFormatterDate = getDateFromTimeStampInSec(timeStaminSec); // timeStamp to string like dateNow
        Date dateNow = null;
        Date timeStampFormatterDateParse = null;
        try {
            dateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateNowString);
            timeStampFormatterDateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeStampFormatterDate); // parse string to date
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long diff = dateNow.getTime() - timeStampFormatterDateParse.getTime();
        // Integer division truncates each unit separately: a gap of 90000 ms gives 90 seconds, 1
        // minute and 0 hours.
        long diffSeconds = diff / 1000;
        long diffMinutes = diff / (60 * 1000);
        long diffHours = diff / (60 * 60 * 1000);

        return getText(diffSeconds, diffMinutes, diffHours);
    }

    private static String getText(long diffSeconds, long diffMinutes, long diffHours) {

        String text = "";
        NumberFormat farsiFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        // Days come from truncated hours, so 50 hours gives 2 days and 47 hours gives 1.
        int diffDays = (int) (diffHours / 24);

        if (diffDays > 1) {
            if (diffDays > 1 && diffDays < 7) {
                text = farsiFormat.format(diffDays) + " روز پیش";
            } else if (diffDays >= 7 && diffDays < 14) {
                text = "هفته پیش";
            } else if (diffDays >= 14 && diffDays < 21) {
                text = "دو هفته پیش";
            } else if (diffDays >= 21 && diffDays < 30) {
                text = "سه هفته پیش";
            } else if (diffDays >= 30) {
                // Months are counted as 30-day blocks rounded down, so 65 days gives 2.
                text = farsiFormat.format(diffDays / 30) + " ماه پیش ";
            }
        } else {
            // A day count of exactly 1 (24 to 47 hours) gets a fixed phrase. Below that, 1 hour or
            // more shows hours. A gap under one minute, including a negative gap from a future
            // timestamp, shows the fixed one-minute phrase.
            if (diffDays == 1) {
                text = "دیروز";
            } else {
                if (diffHours >= 1) {
                    text = farsiFormat.format(diffHours) + " ساعت پیش";
                } else if (diffMinutes < 1) {
                    text = "۱ دقیقه پیش";
                } else if (diffMinutes < 60) {
                    text = farsiFormat.format(diffMinutes) + " دقیقه پیش";
                }
            }
        }
        return text;
    }
}
