/*
 * Recycler row holder for one travel week-day tile, keeping the day-number text, the week-day text
 * and the clickable root layout that the item fills and recolors.
 */
package com.raltevo.adapters.traveldate.traveldateweekdays;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class TravelDateWeekDaysHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tvDay)
  CustomTitleTextView tvDay;

  @BindView(R.id.tvWeekDay)
  CustomBodyTextView tvWeekDay;

  @BindView(R.id.llTravelDateDaysRoot)
  LinearLayout llTravelDateDaysRoot;

  public TravelDateWeekDaysHolder(View itemView) {
    super(itemView);
    // Fills the three annotated fields from itemView; they stay null until this runs.
    ButterKnife.bind(this, itemView);
  }
}
