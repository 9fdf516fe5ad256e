/*
 * Holds the two views of one colour row, a swatch image and a name label; ButterKnife finds them
 * in the row view by the ids given in the annotations.
 */
package com.raltevo.adapters.createcar.carcolor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class CarColorHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgColorImage)
    ImageView imgColorImage;
    @BindView(R.id.tvColorName)
    CustomBodyTextView tvColorName;

    public CarColorHolder(View itemView) {
        super(itemView);
        // The fields stay null until this runs, so each holder has to be built through this
        // constructor before an item binds data into it.
        ButterKnife.bind(this, itemView);
    }
}
