/*
 * Checks the Jalali date conversion at the edges of the year, the month and weekday name lookups,
 * and digit conversion between Latin and Persian numerals in both directions.
 */
package com.raltevo.Utils;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class PersianCalenderTest {

    @Test
    public void convertsGregorianDatesAcrossNowruzAndLeapYears() {
        // 2024-03-20 is 1 Farvardin 1403. Because 1403 is a leap year, 2025-03-20 is still 30
        // Esfand, while the year 1402 ends on 29 Esfand.
        assertArrayEquals(new int[]{1403, 1, 1}, PersianCalender.toJalali(2024, 3, 20));
        assertArrayEquals(new int[]{1403, 12, 30}, PersianCalender.toJalali(2025, 3, 20));
        assertArrayEquals(new int[]{1404, 1, 1}, PersianCalender.toJalali(2025, 3, 21));
        assertArrayEquals(new int[]{1402, 12, 29}, PersianCalender.toJalali(2024, 3, 19));
        assertArrayEquals(new int[]{1403, 7, 1}, PersianCalender.toJalali(2024, 9, 22));
        assertArrayEquals(new int[]{1405, 9, 26}, PersianCalender.toJalali(2026, 12, 17));
    }

    @Test
    public void namesMonthsAndWeekDays() {
        assertEquals("01", PersianCalender.getMonthNumberFromName("فروردین"));
        assertEquals("12", PersianCalender.getMonthNumberFromName("اسفند"));
        // With null as its first argument, getNextWeekDay wraps from Friday to Saturday.
        assertEquals("شنبه", PersianCalender.getNextWeekDay(null, "جمعه"));
        assertEquals("یکشنبه", PersianCalender.getNextWeekDay(null, "شنبه"));
    }

    @Test
    public void convertsDigitsBothWays() {
        // Only the digits change; spaces, dashes and the order of the characters stay as they are.
        assertEquals("۰۹۱۲ ۳۴۵-۶۷۸۹", DigitsConvertor.enDigitsToFa("0912 345-6789"));
        assertEquals("0912345678 تومان", DigitsConvertor.faDigitsToEn("۰۹۱۲۳۴۵۶۷۸ تومان"));
        // Arabic-Indic digits convert to Latin digits as well, not only Persian ones.
        assertEquals("105", DigitsConvertor.faDigitsToEn("١٠٥"));
    }
}
