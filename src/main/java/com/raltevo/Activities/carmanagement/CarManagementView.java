/*
 * Callbacks the car bottom sheet uses to request removal or editing.
 */
package com.raltevo.Activities.carmanagement;

import com.raltevo.Models.GETServices.UserData.Car;

public interface CarManagementView {
    void onRemoveCar(Car car);

    void onEditCar(Car car);
}
