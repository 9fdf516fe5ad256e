/*
 * Describes a row offering to add a car: it uses the content_no_car layout and, once bound, opens
 * CreateCarActivity when its button is tapped.
 */
package com.raltevo.adapters.nocar;

import android.content.Intent;

import com.raltevo.Activities.createcar.CreateCarActivity;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class NoCarItem implements CoreItem<NoCarHolder, Integer> {

    @Override
    public void bind(NoCarHolder holder) {
        holder.btnAddNewCar.setOnClickListener(v -> {
            // The row's own view context builds the intent and starts the activity.
            Intent intent = new Intent(holder.itemView.getContext(), CreateCarActivity.class);
            holder.itemView.getContext().startActivity(intent);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.content_no_car;
    }

    @Override
    public Integer getData() {
        // The row carries no data, so it returns null.
        return null;
    }
}
