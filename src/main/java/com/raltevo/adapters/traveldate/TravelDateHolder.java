/*
 * Holds the views of one travel-date row: a header with previous and next month controls, a month
 * title switcher, and a horizontal list of days. ButterKnife looks them up when the holder is
 * built.
 */
package com.raltevo.adapters.traveldate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;

public class TravelDateHolder extends RecyclerView.ViewHolder {
    /**
     * Fields stay package-private so the binding class in this package can assign and clear them.
     */
    @BindView(R.id.llTravelDateHeaderRoot)
    LinearLayout llTravelDateHeaderRoot;
    @BindView(R.id.rlPreviousMonth)
    RelativeLayout rlPreviousMonth;
    @BindView(R.id.rlNextMonth)
    RelativeLayout rlNextMonth;
    @BindView(R.id.tsMonth)
    TextSwitcher tsMonth;
    @BindView(R.id.rvWeekDays)
    RecyclerView rvWeekDays;

    public TravelDateHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
