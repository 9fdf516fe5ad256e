/*
 * Row view holder for a recently searched place: it keeps direct references to the row's name
 * text, address text, icon and button so that RecentlySearchPlacesItem.bind can fill them without
 * repeated lookups.
 */
package com.raltevo.adapters.RecentlySearchPlaces;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class RecentlySearchPlacesHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvRecentlySearchPlaceName)
    CustomBodyTextView tvRecentlySearchPlaceName;
    @BindView(R.id.tvRecentlySearchPlaceAddress)
    CustomBodyTextView tvRecentlySearchPlaceAddress;
    @BindView(R.id.imgRecentlySearchPlaces)
    ImageView imgRecentlySearchPlaces;
    @BindView(R.id.btnRecentlySearchPlaces)
    CustomButton btnRecentlySearchPlaces;

    public RecentlySearchPlacesHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields from itemView; the fields stay package-private because the
        // binding class in this package assigns them directly.
        ButterKnife.bind(this, itemView);
    }
}
