/*
 * Receives the car whose radio button CarSelectionItem has just checked.
 */
package com.raltevo.adapters.carselection;

import com.raltevo.Models.GETServices.UserData.Car;

public interface OnCarSelectionListener {
    void setOnCarSelected(Car car);
}
