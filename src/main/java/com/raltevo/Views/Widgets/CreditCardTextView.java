/*
 * An AppCompat text view that applies the regular body typeface in each of its three constructors,
 * whether it is built in code or inflated from XML.
 */
package com.raltevo.Views.Widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Shows one group of card-number digits, in the body font.
 */
public class CreditCardTextView extends AppCompatTextView {

    public CreditCardTextView(Context context) {
        super(context);
        setFont(context);
    }

    public CreditCardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(context);
    }

    public CreditCardTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont(context);
    }

    private void setFont(Context context) {
        // The Typeface comes from FontCache, so every view using this asset shares one loaded
        // instance.
        setTypeface(FontCache.getTypeface("fonts/IRANSansMobile.ttf", context));
    }
}
