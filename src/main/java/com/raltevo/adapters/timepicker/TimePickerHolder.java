/*
 * Holds the hour and minute number pickers of a time-picker row and gives both the same cached
 * medium-weight font when the holder is created.
 */
package com.raltevo.adapters.timepicker;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.FontCache;
import com.raltevo.Views.Widgets.numberpicker.NumberPicker;

public class TimePickerHolder extends RecyclerView.ViewHolder
{

    @BindView(R.id.npHourTimePicker)
    NumberPicker npHourTimePicker;

    @BindView(R.id.npMinutesTimePicker)
    NumberPicker npMinutesTimePicker;

    public TimePickerHolder(View itemView)
    {
        super(itemView);

        ButterKnife.bind(this,itemView);

        // The pickers must already be bound on the line above, or setting the typeface on them
        // would fail.
        Typeface customFont = FontCache.getTypeface("fonts/IRANSansMobile_Medium.ttf", itemView.getContext());
        npHourTimePicker.setTypeface(customFont);
        npMinutesTimePicker.setTypeface(customFont);

    }
}
