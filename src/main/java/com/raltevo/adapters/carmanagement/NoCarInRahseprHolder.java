/*
 * Holds the register-car button of the row that NoCarInRahseprItem lays out. The constructor binds
 * the button through ButterKnife, so it is set before any item binds to this holder.
 */
package com.raltevo.adapters.carmanagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class NoCarInRahseprHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.btnRegisterCar)
    CustomButton btnRegisterCar;


    public NoCarInRahseprHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
