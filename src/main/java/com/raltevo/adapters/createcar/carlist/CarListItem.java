/*
 * Turns one CarLocalModel into a car-list row for the core adapter. bind shows the car model text
 * and sends row taps, with the whole model, to the listener set through setOnClickListener. There
 * is no null check, so that listener has to be set before a tap.
 */
package com.raltevo.adapters.createcar.carlist;

import com.raltevo.Models.carlist.CarLocalModel;
import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;

import ir.draberex.coreadapter.CoreItem;

public class CarListItem implements CoreItem<CarListHolder, CarLocalModel> {

    private OnMoreItemClickListener onClickListener;
    CarLocalModel carLocalModel;

    public CarListItem(CarLocalModel carLocalModel) {
        this.carLocalModel = carLocalModel;
    }

    public void setOnClickListener(OnMoreItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void bind(CarListHolder viewHolder) {
        viewHolder.tvCarNamrListCar.setText(carLocalModel.getCar_model());

        // The whole model goes to the listener, not only the text shown in the row.
        viewHolder.itemView.setOnClickListener(view -> onClickListener.onMoreItemClicked(carLocalModel));
    }

    @Override
    public int getLayout() {
        return R.layout.content_car_list;
    }

    @Override
    public CarLocalModel getData() {
        return carLocalModel;
    }
}
