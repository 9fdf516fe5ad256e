/*
 * Holds the six views of a row where the user picks driver or passenger: two labels, two icons and
 * the two layouts that frame them, each found by id.
 */
package com.raltevo.adapters.driverorpassenger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class DriverOrPassengerSelectorHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvImPassenger)
    CustomTitleTextView tvImPassenger;
    @BindView(R.id.tvImDriver)
    CustomTitleTextView tvImDriver;
    @BindView(R.id.imgPassengerIcon)
    ImageView imgPassengerIcon;
    @BindView(R.id.imgDriverIcon)
    ImageView imgDriverIcon;
    @BindView(R.id.rlImDriver)
    RelativeLayout rlImDriver;
    @BindView(R.id.rlImPassenger)
    RelativeLayout rlImPassenger;

    public DriverOrPassengerSelectorHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills the annotated fields from itemView, so the fields stay null until
        // this call has run.
        ButterKnife.bind(this, itemView);
    }
}
