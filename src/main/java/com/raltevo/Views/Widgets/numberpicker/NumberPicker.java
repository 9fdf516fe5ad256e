/*
 * Extends the platform NumberPicker: the two constructors that take attributes read the custom
 * range and value from the styled attributes, and setTypeface changes only the inner edit field.
 */
package com.raltevo.Views.Widgets.numberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.raltevo.R;

/**
 * The platform number picker with its range settable from layout XML (app:np_min, app:np_max,
 * app:np_value) and a typeface for the value being edited.
 */
public class NumberPicker extends android.widget.NumberPicker {

    /**
     * Built in code there are no attributes, so the platform defaults stay until the setters are
     * called.
     */
    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker);
        // Min, then max, then value: the value from XML is set only after the bounds it must fit,
        // and each attribute left out falls back to the getter's current value.
        setMinValue(a.getInt(R.styleable.NumberPicker_np_min, getMinValue()));
        setMaxValue(a.getInt(R.styleable.NumberPicker_np_max, getMaxValue()));
        setValue(a.getInt(R.styleable.NumberPicker_np_value, getValue()));
        // The TypedArray must be recycled once read; later reads from it are not allowed.
        a.recycle();
    }

    /**
     * Only EditText children change, since the other children are the wheel's own parts; this
     * leaves the typeface of the unselected numbers as it was.
     */
    public void setTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTypeface(typeface);
            }
        }
    }
}
