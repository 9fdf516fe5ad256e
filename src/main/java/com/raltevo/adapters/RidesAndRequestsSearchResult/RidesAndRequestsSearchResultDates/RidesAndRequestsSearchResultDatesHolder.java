/*
 * Holds the header row of the ride search list and exposes its single title text view, so an item
 * can write a date string into it.
 */
package com.raltevo.adapters.RidesAndRequestsSearchResult.RidesAndRequestsSearchResultDates;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RidesAndRequestsSearchResultDatesHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvRidesAndRequestsHeader)
    CustomTitleTextView tvRidesAndRequestsHeader;

    public RidesAndRequestsSearchResultDatesHolder(View itemView) {
        super(itemView);
        // Fills the annotated field from itemView; the item's bind reads that field, so it must be
        // set here first.
        ButterKnife.bind(this, itemView);
    }
}
