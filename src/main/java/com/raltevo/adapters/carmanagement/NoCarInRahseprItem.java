/*
 * Describes a row that carries no car. It inflates content_no_car_in_raltevo and, once bound,
 * makes its button open CreateCarActivity.
 */
package com.raltevo.adapters.carmanagement;

import android.content.Intent;

import com.raltevo.Activities.createcar.CreateCarActivity;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class NoCarInRahseprItem implements CoreItem<NoCarInRahseprHolder,
        Integer> {





    @Override
    public void bind(NoCarInRahseprHolder viewHolder) {

        // The intent is built and started from the row view's context, so the activity launches
        // from whatever context hosts the list.
        viewHolder.btnRegisterCar.setOnClickListener(v -> {
            Intent createCarIntent = new Intent(viewHolder.itemView.getContext(), CreateCarActivity.class);
            viewHolder.itemView.getContext().startActivity(createCarIntent);
        });

    }

    @Override
    public int getLayout() {
        return R.layout.content_no_car_in_raltevo;
    }

    /**
     * The data is a constant 0, because the row has no data of its own.
     */
    @Override
    public Integer getData() {
        return 0;
    }
}
