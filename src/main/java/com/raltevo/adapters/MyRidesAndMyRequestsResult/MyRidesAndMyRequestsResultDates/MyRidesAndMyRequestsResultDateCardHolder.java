/*
 * Holds the single header text view of a date row, which ButterKnife looks up when the holder is
 * built, so that MyRidesAndMyRequestsResultCardItem.bind can fill it.
 */
package com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRidesAndMyRequestsResultDates;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class MyRidesAndMyRequestsResultDateCardHolder extends RecyclerView.ViewHolder {

    //Widgets
    @BindView(R.id.tvMyRidesAndMyRequestsHeader)
    CustomTitleTextView tvMyRidesAndMyRequestsHeader;


    public MyRidesAndMyRequestsResultDateCardHolder(View itemView) {
        super(itemView);
        // Fills the @BindView field from itemView; a missing or wrongly typed view throws here,
        // when the holder is created.
        ButterKnife.bind(this,itemView);
    }
}
