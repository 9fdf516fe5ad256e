/*
 * Wraps a list of CarLocalModel; the field is package-private, so code in the same package can
 * bypass the accessors.
 */
package com.raltevo.Models.carlist;

import java.util.List;

public class CarLocalListModel {

    List<CarLocalModel> cars;

    public List<CarLocalModel> getCars() {
        return cars;
    }

    public void setCars(List<CarLocalModel> cars) {
        this.cars = cars;
    }
}
