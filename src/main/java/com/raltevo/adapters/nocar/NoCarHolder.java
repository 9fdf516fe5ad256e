/*
 * Holds the single add-new-car button of a row shown when there is no car; ButterKnife fills it
 * from itemView in the constructor.
 */
package com.raltevo.adapters.nocar;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class NoCarHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.btnAddNewCar)
    CustomButton btnAddNewCar;

    public NoCarHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
