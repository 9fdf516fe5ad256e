/*
 * Holds the views of one driver offer row: the six annotated fields are filled from the row view
 * when the holder is built, and DriversOfferRideItem reads them to show and wire up an offer.
 */
package com.raltevo.adapters.DriversOfferRideList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class DriversOfferRideHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are package-private because the binding class in this package assigns them
     * directly; making them private would break that assignment.
     */
    @BindView(R.id.tvDriverName)
    CustomBodyTextView tvDriverName;
    @BindView(R.id.tvDriverCarName)
    CustomBodyTextView tvDriverCarName;
    @BindView(R.id.tvDriverRideOfferListRate)
    CustomTitleTextView tvDriverRideOfferListRate;
    @BindView(R.id.imgDriver)
    ImageView imgDriver;
    @BindView(R.id.llDriverRideOfferListRate)
    LinearLayout llDriverRideOfferListRate;
    @BindView(R.id.btnAcceptDriver)
    CustomButton btnAcceptDriver;

    public DriversOfferRideHolder(View itemView) {
        super(itemView);
        // Fills every annotated field from itemView right away, so all views exist before any bind
        // call touches them.
        ButterKnife.bind(this, itemView);
    }
}
