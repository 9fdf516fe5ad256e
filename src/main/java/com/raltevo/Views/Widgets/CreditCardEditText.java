/*
 * An AppCompat edit text that sets its typeface in each of its three constructors, so fields built
 * in code and fields inflated from layout XML both show the regular body font.
 */
package com.raltevo.Views.Widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Input for one group of four card-number digits, in the body font.
 */
public class CreditCardEditText extends AppCompatEditText {

    public CreditCardEditText(Context context) {
        super(context);
        setFont(context);
    }

    public CreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(context);
    }

    public CreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont(context);
    }

    private void setFont(Context context) {
        // FontCache loads this asset once per process and returns the same Typeface afterwards, so
        // many fields do not reread the file.
        setTypeface(FontCache.getTypeface("fonts/IRANSansMobile.ttf", context));
    }
}
