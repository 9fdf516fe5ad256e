/*
 * Shows one car as a radio row and keeps a single selection across all rows through two statics:
 * the checked button on the holder and selectedItem here. bind resets a recycled holder, rewires
 * the clicks and restores the check from isCarSelected. Checking a button runs checkChange, which
 * unchecks the previous button, moves the selected flag to this item and reports the car.
 * setOnCarSelected must be called first, because onCarSelected calls the listener without a null
 * check.
 */
package com.raltevo.adapters.carselection;

import android.support.v7.widget.AppCompatRadioButton;

import com.raltevo.Models.GETServices.UserData.Car;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class CarSelectionItem implements CoreItem<CarSelectionHolder,
        Car> {

    Car car;
    /**
     * Set by the constructor or checkChange, cleared when another item becomes selected, and read
     * by bind to restore the check.
     */
    boolean isCarSelected = false;
    private OnCarSelectionListener onCarSelected;
    private static CarSelectionItem selectedItem;

    public CarSelectionItem(Car car, boolean isCarSelected) {
        this.car = car;
        this.isCarSelected = isCarSelected;

    }

    public void setOnCarSelected(OnCarSelectionListener onCarSelected) {
        this.onCarSelected = onCarSelected;
    }

    /**
     * Lets go of the checked car and its radio button, which are shared by every row, when their
     * screen goes.
     */
    public static void clearSelection() {
        selectedItem = null;
        CarSelectionHolder.lastRbCarSelectedState = null;
    }


    @Override
    public void bind(CarSelectionHolder viewHolder) {
        // Clear what a previous item left in a recycled holder, so it is set up again for this item
        viewHolder.rbCarSelectedState.setOnCheckedChangeListener(null);
        viewHolder.rbCarSelectedState.setChecked(false);
        if (CarSelectionHolder.lastRbCarSelectedState == viewHolder.rbCarSelectedState)
            CarSelectionHolder.lastRbCarSelectedState = null;
        viewHolder.tvCarName.setText("");
        if (viewHolder.tvCarName.getText().equals("")) {
            viewHolder.tvCarName.setText(car.getCarModel());
            // A tap anywhere on the row clicks the radio button, which checks it if it is
            // unchecked and so runs checkChange.
            viewHolder.llContentCarSelectionRoot.setOnClickListener(v -> {
                viewHolder.rbCarSelectedState.performClick();
            });

            viewHolder.rbCarSelectedState.setOnCheckedChangeListener((buttonView, isChecked) ->
                    checkChange(viewHolder, (AppCompatRadioButton) buttonView));
            // The listener is already attached, so this check also runs checkChange, which reports
            // the car to the listener again.
            if (isCarSelected) {
                viewHolder.rbCarSelectedState.setChecked(true);
                CarSelectionHolder.lastRbCarSelectedState = viewHolder.rbCarSelectedState;
            }
        }
    }

    private void checkChange(CarSelectionHolder viewHolder, AppCompatRadioButton clickedButton) {
        if (CarSelectionHolder.lastRbCarSelectedState != null) {
            // Unchecking the old button on the next line fires that row's own listener. Its lastRb
            // still equals its own button, so it returns here instead of recursing or reporting
            // twice.
            if (CarSelectionHolder.lastRbCarSelectedState == viewHolder.rbCarSelectedState)
                return;

            CarSelectionHolder.lastRbCarSelectedState.setChecked(false);
        }
        CarSelectionHolder.lastRbCarSelectedState = viewHolder.rbCarSelectedState;
        // Clears the previous item's flag so that its row shows as unchecked when it is rebound.
        if (selectedItem != null) selectedItem.isCarSelected = false;
        selectedItem = this;
        isCarSelected = true;
        onCarSelected();


    }

    private void onCarSelected() {
        onCarSelected.setOnCarSelected(car);
    }

    @Override
    public int getLayout() {
        return R.layout.content_car_selection;
    }

    @Override
    public Car getData() {
        return car;
    }
}
