/*
 * Holds the four views of one search-result row; the constructor hands the row view to
 * ButterKnife, which fills the annotated fields from their layout ids.
 */
package com.raltevo.adapters.SearchPlaceResault;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class SearchPlaceResultHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvSearchPlaceName)
    CustomBodyTextView tvSearchPlaceName;

    @BindView(R.id.tvSearchPlaceAddress)
    CustomBodyTextView tvSearchPlaceAddress;

    @BindView(R.id.btnSearchPlaces)
    CustomButton btnSearchPlaces;

    @BindView(R.id.imgSearchPlaces)
    ImageView imgSearchPlaces;

    public SearchPlaceResultHolder(View itemView) {
        super(itemView);
        // The fields are package-private, not private, because the binding class assigns them
        // directly.
        ButterKnife.bind(this, itemView);
    }
}
