/*
 * Holds the avatar image, the button and the paid-marker image of one passenger row; the
 * constructor has ButterKnife fill these fields so PassengersListItem.bind can write to them
 * directly.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo.PassegersList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class PassengersListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgRideInfoPassenger)
    ImageView imgRideInfoPassenger;
    @BindView(R.id.btnRideInfoPassenger)
    CustomButton btnRideInfoPassenger;
    @BindView(R.id.imgPaid)
    ImageView imgPaid;

    public PassengersListHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
