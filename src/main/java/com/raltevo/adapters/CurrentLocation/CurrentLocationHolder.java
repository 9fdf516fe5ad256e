/*
 * Holds the four views of the current-location row: two text views, an icon and a button.
 */
package com.raltevo.adapters.CurrentLocation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class CurrentLocationHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvCurrentLocationAddress)
    CustomBodyTextView tvCurrentLocationAddress;
    @BindView(R.id.tvMyCurrentLocation)
    CustomBodyTextView tvMyCurrentLocation;
    @BindView(R.id.imgCurrentLocation)
    ImageView imgCurrentLocation;
    @BindView(R.id.btnCurrentLocation)
    CustomButton btnCurrentLocation;

    public CurrentLocationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
