package com.raltevo.Utils;

/**
 * Swaps Latin digits for Persian ones and back; every other character stays as it is.
 */
public class DigitsConvertor {

    public static String enDigitsToFa(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            result.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return result.toString();
    }

    /** Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits become Latin ones. */
    public static String faDigitsToEn(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + (c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            result.append(c);
        }
        return result.toString();
    }
}
