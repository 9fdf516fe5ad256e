/*
 * Holds the views of one selectable car row: a clickable root layout, the model name and a radio
 * button that shows the choice.
 */
package com.raltevo.adapters.carselection;

import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class CarSelectionHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.llContentCarSelectionRoot)
    LinearLayout llContentCarSelectionRoot;
    @BindView(R.id.tvCarName)
    CustomBodyTextView tvCarName;
    @BindView(R.id.rbCarSelectedState)
    AppCompatRadioButton rbCarSelectedState;

    /**
     * This is static, so every row shares it. It holds the one radio button that is currently
     * checked: CarSelectionItem unchecks it when another is chosen and clears it when its row is
     * rebound or when clearSelection runs.
     */
    public static AppCompatRadioButton lastRbCarSelectedState = null;


    public CarSelectionHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
