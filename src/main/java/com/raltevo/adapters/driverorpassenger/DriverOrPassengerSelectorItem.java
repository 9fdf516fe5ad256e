/*
 * Models one list row where the user picks whether they act as driver or as passenger. The item
 * keeps the starting role and an optional listener. bind stores the holder, paints the initial
 * state from isDriver, and wires the two labels so that a tap restyles both halves and reports the
 * new role. The four enable and disable methods share the stored holder and do nothing until bind
 * has run.
 */
package com.raltevo.adapters.driverorpassenger;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class DriverOrPassengerSelectorItem implements CoreItem<DriverOrPassengerSelectorHolder, Boolean> {

    /**
     * Last holder passed to bind; the styling methods work on it and skip all work while it is
     * null.
     */
    private DriverOrPassengerSelectorHolder viewHolder;

    /**
     * Taps restyle the views and call the listener but leave this field unchanged, so getData
     * returns the value given to the constructor.
     */
    private boolean isDriver;

    private OnRoleChangedListener onRoleChangeListener;

    public DriverOrPassengerSelectorItem(boolean isDriver) {
        this.isDriver = isDriver;
    }

    public void setOnRoleChangeListener(OnRoleChangedListener onRoleChangeListener) {
        this.onRoleChangeListener = onRoleChangeListener;
    }

    @Override
    public void bind(DriverOrPassengerSelectorHolder viewHolder) {
        this.viewHolder = viewHolder;

        // Exactly one half looks active: for true the driver side is enabled and the passenger
        // side disabled, and the reverse for false.
        if (isDriver) {
            enableImDriverView();
            disableImPassengerView();
        } else {
            enableImPassengerView();
            disableImDriverView();
        }

        // Tapping the passenger label enables its side, greys the driver side and reports false;
        // tapping it again repeats the same styling and report.
        viewHolder.tvImPassenger.setOnClickListener(v -> {
            enableImPassengerView();
            disableImDriverView();

            // The listener is optional; with none set, the tap still restyles the views.
            if (onRoleChangeListener != null)
                onRoleChangeListener.onRoleChanged(false);
        });
        viewHolder.tvImDriver.setOnClickListener(v -> {

            enableImDriverView();
            disableImPassengerView();

            if (onRoleChangeListener != null)
                onRoleChangeListener.onRoleChanged(true);
        });

    }

    /**
     * Active style: primary rounded background, white car icon and white text. bringToFront moves
     * the icon to the end of its parent's children so it draws above its siblings.
     */
    public void enableImDriverView() {
        if (viewHolder != null) {
            viewHolder.rlImDriver.setBackgroundResource(R.drawable.btn_round_corner_primary);
            viewHolder.imgDriverIcon.setImageResource(R.drawable.car_white);
            viewHolder.tvImDriver.setTextColor(viewHolder.tvImDriver.getContext().getResources().getColor(R.color.white));
            viewHolder.imgDriverIcon.bringToFront();
        }
    }

    /**
     * Inactive counterpart of enableImDriverView, using the gray background, the disabled car icon
     * and the secondary text colour.
     */
    public void disableImDriverView() {
        if (viewHolder != null) {
            viewHolder.rlImDriver.setBackgroundResource(R.drawable.btn_round_corner_gray);
            viewHolder.imgDriverIcon.setImageResource(R.drawable.car_disable);
            viewHolder.tvImDriver.setTextColor(viewHolder.tvImDriver.getContext().getResources().getColor(R.color.secondaryText));
            viewHolder.imgDriverIcon.bringToFront();
        }
    }

    public void enableImPassengerView() {
        if (viewHolder != null) {
            viewHolder.rlImPassenger.setBackgroundResource(R.drawable.btn_round_corner_primary);
            viewHolder.imgPassengerIcon.setImageResource(R.drawable.ic_passenger_active);
            viewHolder.tvImPassenger.setTextColor(viewHolder.tvImPassenger.getContext().getResources().getColor(R.color.white));
            viewHolder.imgPassengerIcon.bringToFront();
        }
    }

    public void disableImPassengerView() {
        if (viewHolder != null) {
            viewHolder.rlImPassenger.setBackgroundResource(R.drawable.btn_round_corner_gray);
            viewHolder.imgPassengerIcon.setImageResource(R.drawable.ic_passenger_deactive);
            viewHolder.tvImPassenger.setTextColor(viewHolder.tvImPassenger.getContext().getResources().getColor(R.color.secondaryText));
            viewHolder.imgPassengerIcon.bringToFront();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.content_driver_passenger;
    }

    @Override
    public Boolean getData() {
        // Boxes the constructor's role; true means driver.
        return this.isDriver;
    }
}
