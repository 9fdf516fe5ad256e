/*
 * Turns one CarColor into a list row for the core adapter. getLayout names the row layout, and
 * bind writes the colour name, tints the swatch with the colour's hex code and routes row taps to
 * the listener. bind calls the listener without a null check, so setOnClickListener has to run
 * before a row can be tapped.
 */
package com.raltevo.adapters.createcar.carcolor;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.raltevo.Models.carcolor.CarColor;
import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;

import ir.draberex.coreadapter.CoreItem;

public class CarColorItem implements CoreItem<CarColorHolder, CarColor> {

    private OnMoreItemClickListener onClickListener;
    CarColor carColor;

    public CarColorItem(CarColor carColor) {
        this.carColor = carColor;
    }

    public void setOnClickListener(OnMoreItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void bind(CarColorHolder viewHolder) {
        viewHolder.tvColorName.setText(carColor.getColorName());
        // mutate() gives this view its own drawable state, so tinting it leaves other views that
        // share the background resource unchanged. The cast needs the layout's swatch background
        // to be a GradientDrawable.
        GradientDrawable bgShape = (GradientDrawable) viewHolder.imgColorImage.getBackground().mutate();
        // parseColor takes forms such as "#RRGGBB": "#FF0000" gives opaque red. A code it cannot
        // parse throws IllegalArgumentException.
        bgShape.setColor(Color.parseColor(carColor.getHexCode()));

        // The lambda reads onClickListener when the tap happens, so a listener set after bind is
        // still used.
        viewHolder.itemView.setOnClickListener(view -> onClickListener.onMoreItemClicked(carColor));
    }

    @Override
    public int getLayout() {
        return R.layout.content_car_color;
    }

    @Override
    public CarColor getData() {
        return carColor;
    }
}
