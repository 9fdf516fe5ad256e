/*
 * Finds the hour and minute NumberPickers in a source view and assigns them to a TimePickerHolder.
 * unbind() nulls both fields again. Target is cleared first, so a second unbind throws
 * IllegalStateException rather than touching the holder again.
 */
package com.raltevo.adapters.timepicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.numberpicker.NumberPicker;

public class TimePickerHolder_ViewBinding implements Unbinder
{
    private TimePickerHolder target;

    @UiThread
    public TimePickerHolder_ViewBinding(TimePickerHolder target, View source)
    {
        this.target = target;

        // Both lookups go by resource id and yield the pickers typed as NumberPicker.
        target.npHourTimePicker = Utils.findRequiredViewAsType(source, R.id.npHourTimePicker, "field 'npHourTimePicker'", NumberPicker.class);
        target.npMinutesTimePicker = Utils.findRequiredViewAsType(source, R.id.npMinutesTimePicker, "field 'npMinutesTimePicker'", NumberPicker.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        TimePickerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.npHourTimePicker = null;
        target.npMinutesTimePicker = null;
    }
}
