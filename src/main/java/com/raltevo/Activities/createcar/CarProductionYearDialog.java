/*
 * onCreate sets the picker's range from the current Persian year and selects that year. Accepting
 * reports the picked value to the listener and closes the dialog. setOnClickListener must be
 * called before the accept button can be pressed.
 */
package com.raltevo.Activities.createcar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.R;
import com.raltevo.Utils.PersianCalender;
import com.raltevo.Views.Widgets.numberpicker.NumberPicker;
import com.raltevo.adapters.OnMoreItemClickListener;

/**
 * Picks a car's production year (Persian calendar, the last 40 years) and hands it to the
 * listener as an Integer.
 */
public class CarProductionYearDialog extends Dialog {

    @BindView(R.id.npProductionYear)
    NumberPicker npProductionYear;

    private OnMoreItemClickListener onClickListener;

    public CarProductionYearDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnClickListener(OnMoreItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_car_production_year);
        ButterKnife.bind(this);
        // getCurrentYear returns a String, and a non-numeric value makes parseInt throw
        // NumberFormatException. For a current year Y, the picker runs from Y-40 to Y, which is 41
        // values, and starts on Y.
        int currentYear = Integer.parseInt(PersianCalender.getCurrentYear(getContext()));
        npProductionYear.setMinValue(currentYear - 40);
        npProductionYear.setMaxValue(currentYear);
        npProductionYear.setValue(currentYear);
    }

    @OnClick(R.id.btnAcceptProductionYear)
    public void onAcceptClicked() {
        // With no listener set, this throws NullPointerException before dismiss runs. The int is
        // boxed to an Integer for onMoreItemClicked.
        onClickListener.onMoreItemClicked(npProductionYear.getValue());
        dismiss();
    }
}
