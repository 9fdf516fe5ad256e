/*
 * MaterialEditText subclass that uses the same fixed font as CustomBodyEditText, setting it in
 * each of its three constructors once the superclass is built.
 */
package com.raltevo.Views.Widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.rengwuxian.materialedittext.MaterialEditText;

public class CustomMaterialEditText extends MaterialEditText {


    public CustomMaterialEditText(Context context) {
        super(context);
        setFont(context);
    }

    public CustomMaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(context);
    }

    public CustomMaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont(context);
    }

    /**
     * The typeface is fetched from FontCache by path and applied to this view.
     */
    private void setFont(Context context) {
        Typeface CustomFont = FontCache.getTypeface("fonts/IRANSansMobile.ttf", context);
        setTypeface(CustomFont);
    }
}
