/*
 * Turns one Car into a car-management row. bind splits the plate string into two text sections
 * written with Persian-locale digits, shows the model name and wires the "more" icon to a
 * listener. That listener is read only when the icon is tapped, so it can be set by
 * setOnMoreItemClicked before or after bind. With no listener set, a tap does nothing.
 */
package com.raltevo.adapters.carmanagement;

import com.raltevo.Models.GETServices.UserData.Car;
import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;

import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.Locale;

public class UserCarsInCarManagementItem implements CoreItem<UserCarsInCarManagementHolder,
        Car> {

    Car car;
    private OnMoreItemClickListener onMoreItemClicked;

    public UserCarsInCarManagementItem(Car car) {
        this.car = car;
    }

    public void setOnMoreItemClicked(OnMoreItemClickListener onMoreItemClicked) {
        this.onMoreItemClicked = onMoreItemClicked;
    }


    @Override
    public void bind(UserCarsInCarManagementHolder viewHolder) {
        String plateNumber = car.getPlate_number();
        // Both plate views are cleared first, so plates shorter than 8 characters leave them empty.
        // Only the model name and click listener are set for them.
        viewHolder.tvPlateNumberLeftSection.setText("");
        viewHolder.tvPlateNumberRightSection.setText("");
        if (plateNumber.length() >= 8) {
            // The fa-IR locale writes digits in Persian script. Grouping is turned off so that no
            // separators appear inside the numbers.
            NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
            numberFormat.setGroupingUsed(false);
            try {
                // Plate layout: two digits, a letter, three digits, then the region code
                String leftNumber = plateNumber.substring(0, 6);
                // Example: for "12A34567", the left part is "12A345". fistNumbers comes from "12"
                // and secondNumbers from "345", so the left view shows "345  A  12" and the right
                // view shows "67". Because parseInt drops leading zeros, "045" shows as 45.
                String fistNumbers = numberFormat.format(Integer.parseInt(leftNumber.substring(0, 2)));
                String secondNumbers = numberFormat.format(Integer.parseInt(leftNumber.substring(3)));
                leftNumber = secondNumbers + "  " + plateNumber.charAt(2) + "  " + fistNumbers;
                viewHolder.tvPlateNumberLeftSection.setText(leftNumber);
                // If a part is not numeric, parseInt throws and the catch stops the work. A
                // failure on either left part leaves both views empty, while a failure only here
                // leaves the left section filled.
                viewHolder.tvPlateNumberRightSection.setText(numberFormat.format(Integer.parseInt(plateNumber.substring(6))));
            } catch (Exception ignored) {
            }
        }
        viewHolder.tvCarNameCarManagement.setText(car.getCarModel());

        viewHolder.imgMoreCarManagement.setOnClickListener(v -> {
            if (onMoreItemClicked != null) {
                onMoreItemClicked.onMoreItemClicked(car);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.content_user_cars_in_car_management;
    }

    /**
     * Returns the same Car instance that the listener receives.
     */
    @Override
    public Car getData() {
        return car;
    }
}
