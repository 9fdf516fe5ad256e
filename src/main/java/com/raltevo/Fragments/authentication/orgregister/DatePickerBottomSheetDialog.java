/*
 * Shows a bottom sheet with year, month and day pickers that reports the chosen date through a
 * callback. onCreateView fixes the year range from the arguments or from the current Persian year,
 * then initNPs sets the fonts and month names and makes the day limit follow the month. On accept,
 * the three picker values go to the registered listener and the sheet closes; cancel only closes
 * it.
 */
package com.raltevo.Fragments.authentication.orgregister;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.R;
import com.raltevo.Utils.PersianCalender;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.Views.Widgets.FontCache;
import com.raltevo.Views.Widgets.numberpicker.NumberPicker;
import com.raltevo.Views.Widgets.numberpicker.PersianCalendarConstants;

public class DatePickerBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * minYear and maxYear are set in onCreateView and bound the year picker.
     */
    int minYear;
    int maxYear;
    /**
     * Must be set with setOnDateSelected before the user taps accept, because tvAcceptClicked
     * calls it without a check.
     */
    private OnDateSelectedListener onDateSelected;
    @BindView(R.id.tvAccept)
    CustomTitleTextView tvAccept;
    @BindView(R.id.tvCancel)
    CustomTitleTextView tvCancel;
    @BindView(R.id.npYears)
    NumberPicker npYears;
    @BindView(R.id.npMonths)
    NumberPicker npMonths;
    @BindView(R.id.npDays)
    NumberPicker npDays;

    static public DatePickerBottomSheetDialog newInstance(int minYear, int maxYear) {
        Bundle args = new Bundle();
        args.putInt("minYear", minYear);
        args.putInt("maxYear", maxYear);
        DatePickerBottomSheetDialog datePickerBottomSheetDialog = new DatePickerBottomSheetDialog();
        datePickerBottomSheetDialog.setArguments(args);
        return datePickerBottomSheetDialog;
    }

    /**
     * Sets no arguments, so onCreateView falls back to a 60-year range that ends at the current
     * year.
     */
    static public DatePickerBottomSheetDialog newInstance() {
        DatePickerBottomSheetDialog datePickerBottomSheetDialog = new DatePickerBottomSheetDialog();
        return datePickerBottomSheetDialog;
    }

    public void setOnDateSelected(OnDateSelectedListener onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.date_picker_bottom_sheet, container, false);
        ButterKnife.bind(this, rootView);
        //check maxYear and minYear is set otherwise use default value
        Bundle arguments = getArguments();
        // For example, if getCurrentYear returns "1402", the range is 1342 to 1402.
        if (arguments == null) {
            maxYear = Integer.parseInt(PersianCalender.getCurrentYear(getContext()));
            minYear = maxYear - 60;
        } else {
            maxYear = arguments.getInt("maxYear", Integer.parseInt(PersianCalender.getCurrentYear(getContext())));
            // The default minimum uses maxYear, which was read just before, so only a missing
            // minYear key still yields maxYear minus 60.
            minYear = arguments.getInt("minYear", maxYear - 60);
        }
        npYears.setMaxValue(maxYear);
        npYears.setMinValue(minYear);
        initNPs();
        return rootView;
    }

    private void initNPs() {
        npYears.setTypeface(FontCache.getTypeface("fonts/IRANSansMobile_Medium.ttf", getContext()));
        npMonths.setTypeface(FontCache.getTypeface("fonts/IRANSansMobile_Medium.ttf", getContext()));
        npDays.setTypeface(FontCache.getTypeface("fonts/IRANSansMobile_Medium.ttf", getContext()));
        npMonths.setDisplayedValues(PersianCalendarConstants.persianMonthNames);
        // The listener runs only when the month changes. The day limit is 31 for months up to 6
        // and 30 for all later months.
        npMonths.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (newVal <= 6) {
                npDays.setMaxValue(31);

            } else {
                npDays.setMaxValue(30);

            }
        });
    }

    @OnClick(R.id.tvAccept)
    void tvAcceptClicked() {
        // The values are passed exactly as the pickers hold them, as year, month and day.
        onDateSelected.onDateSelected(npYears.getValue(), npMonths.getValue(), npDays.getValue());
        dismiss();
    }

    @OnClick(R.id.tvCancel)
    void setTvCancelClicked() {
        dismiss();

    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }
}
