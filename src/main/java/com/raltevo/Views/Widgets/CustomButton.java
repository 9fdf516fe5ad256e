/*
 * An AppCompat button that applies the medium-weight typeface in each constructor, so its label
 * uses the bolder font however the button is created.
 */
package com.raltevo.Views.Widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button in the title (medium) font.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);
        setFont(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(context);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont(context);
    }

    private void setFont(Context context) {
        // The medium file differs from the body views' file; FontCache keeps each path's Typeface
        // separately.
        setTypeface(FontCache.getTypeface("fonts/IRANSansMobile_Medium.ttf", context));
    }
}
