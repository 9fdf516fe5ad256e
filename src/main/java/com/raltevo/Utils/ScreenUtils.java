/*
 * Reads the display metrics of the given context's resources for pixel sizes, physical size and dp
 * conversion.
 */
package com.raltevo.Utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and inches, and dp to pixels.
 */
public class ScreenUtils {

    public static int dpToPx(Context context, int dp) {
        // dp times density, rounded to the nearest pixel; for example, 16 dp at density 2.0 gives
        // 32, and 3 dp at 1.5 gives 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        // The width in pixels in the current orientation, so it swaps with the height when the
        // screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen's diagonal in inches. */
    public static double getScreenInche(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The pixel counts are divided by the physical dpi of each axis, so for example 1080 px at
        // 400 dpi is 2.7 in and 1920 px is 4.8 in, a diagonal of about 5.51 in.
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }
}
