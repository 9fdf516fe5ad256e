/*
 * Sets a view's background to a linear gradient that runs from bottom-left to top-right. Color
 * ints give square corners, and color strings give 12dp rounded corners.
 */
package com.raltevo.Utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;

public class GradientFactory {

    public static void setGradient(View view, int[] colors) {
        GradientDrawable gradient = new GradientDrawable( GradientDrawable.Orientation.BL_TR, colors);
        gradient.setCornerRadius(0f);
        view.setBackground(gradient);
    }

    /**
     * If Color.parseColor rejects any string, for example one without the leading "#", the
     * exception is caught and logged like any other, and the background is left unchanged.
     */
    public static void setGradient(View view, String... colors) {
        try {
            int[] cs = new int[colors.length];
            for (int i = 0; i < colors.length; i++) {
                cs[i] = Color.parseColor(colors[i]);
            }

            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BL_TR, cs);
            float radius = ScreenUtils.dpToPx(view.getContext(),12);
            gradient.setCornerRadius(radius);
            view.setBackground(gradient);
        } catch (Exception e) {
            Log.e(">>>>>", "setGradient: " + e.getMessage());
        }
    }

}
