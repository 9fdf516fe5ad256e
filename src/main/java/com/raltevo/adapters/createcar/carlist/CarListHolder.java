/*
 * Holds the one title view of a car-list row, which ButterKnife finds in the row view.
 */
package com.raltevo.adapters.createcar.carlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class CarListHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvCarNamrListCar)
    CustomTitleTextView tvCarNamrListCar;

    public CarListHolder(View itemView) {
        super(itemView);
        // Fills tvCarNamrListCar from itemView before any item binds text into it.
        ButterKnife.bind(this, itemView);
    }
}
