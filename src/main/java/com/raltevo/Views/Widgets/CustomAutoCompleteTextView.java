/*
 * An AppCompat auto-complete field that sets the regular body typeface in every constructor, so
 * the typed text uses that font however the view is created.
 */
package com.raltevo.Views.Widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

/**
 * AutoCompleteTextView in the body font.
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context) {
        super(context);
        setFont(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont(context);
    }

    private void setFont(Context context) {
        // FontCache keys on the asset path, so the file is read only on the first request and each
        // later field gets the cached Typeface.
        setTypeface(FontCache.getTypeface("fonts/IRANSansMobile.ttf", context));
    }
}
