/*
 * An AppCompat text view whose three constructors each finish by applying the regular body
 * typeface, for views made in code or from XML.
 */
package com.raltevo.Views.Widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView in the body font.
 */
public class CustomBodyTextView extends AppCompatTextView {

    public CustomBodyTextView(Context context) {
        super(context);
        setFont(context);
    }

    public CustomBodyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(context);
    }

    public CustomBodyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont(context);
    }

    private void setFont(Context context) {
        // The cached Typeface from FontCache is reused, so many rows of these views load the asset
        // only once.
        setTypeface(FontCache.getTypeface("fonts/IRANSansMobile.ttf", context));
    }
}
