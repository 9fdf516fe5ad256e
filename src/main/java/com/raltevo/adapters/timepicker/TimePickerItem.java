/*
 * Backs a time-picker row with a Time whose hour and minute are kept as strings. Either
 * constructor seeds the strings, from a given Time or from the clock. bind() loads the strings
 * into the pickers and copies every change back, and getData() normalises the digits into the
 * returned Time.
 */
package com.raltevo.adapters.timepicker;

import com.raltevo.Models.Time;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;

import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimePickerItem implements CoreItem<TimePickerHolder, Time>
{

    private Time time;
    private String hour;
    private String minute;

    private TimePickerHolder viewHolder;

    public TimePickerItem(Time defaultTime)
    {
        time = defaultTime;

        // start from the given time so getData() keeps it if the pickers are never touched
        if (time != null)
        {
            hour = time.getHoure_string();
            minute = time.getMinute_string();
        }
    }

    public TimePickerItem()
    {
        time = new Time();

        // With grouping off and no padding, 9:05 becomes the plain strings for 9 and 5 in this
        // locale's digits.
        NumberFormat format = NumberFormat.getNumberInstance(new Locale("fa" , "ir"));
        format.setGroupingUsed(false);

        time.setHoure_string(format.format(Calendar.getInstance().getTime().getHours()));
        time.setMinute_string(format.format( Calendar.getInstance().getTime().getMinutes()));

        hour = time.getHoure_string();
        minute = time.getMinute_string();
    }

    @Override
    public void bind(TimePickerHolder viewHolder)
    {

        // Integer.parseInt accepts any Unicode decimal digits, so locale-formatted strings still
        // parse.
        viewHolder.npHourTimePicker.setValue(Integer.parseInt(hour));
        viewHolder.npHourTimePicker.setOnValueChangedListener((picker, oldVal, newVal) -> hour = String.valueOf(newVal));

        viewHolder.npMinutesTimePicker.setValue(Integer.parseInt(minute));
        viewHolder.npMinutesTimePicker.setOnValueChangedListener((picker, oldVal, newVal) -> minute = String.valueOf(newVal));

    }

    @Override
    public int getLayout()
    {
        return R.layout.content_time_picker;
    }

    @Override
    public Time getData()
    {

        // Untouched pickers leave the constructor's locale-formatted strings, so both values pass
        // through faDigitsToEn.
        DigitsConvertor digitsConvertor = new DigitsConvertor();
        hour = digitsConvertor.faDigitsToEn(hour);
        minute = digitsConvertor.faDigitsToEn(minute);

        time.setHoure_string(hour);
        time.setMinute_string(minute);

        // Returns the held Time itself, which is the caller's defaultTime when the first
        // constructor was used.
        return time;
    }
}
