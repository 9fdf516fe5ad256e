/*
 * Recycler row holder for one travel rule: icon, title, state checkbox and root layout, bound from
 * the row view at construction.
 */
package com.raltevo.adapters.travelrules;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class TravelRulesHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.imgTravelRule)
  AppCompatImageView imgTravelRule;

  @BindView(R.id.tvTravelTitle)
  CustomBodyTextView tvTravelTitle;

  @BindView(R.id.cbTravelState)
  AppCompatCheckBox cbTravelState;

  /**
   * Bound to the clTravelRuleRoot ConstraintLayout; the item uses it as the row's click target.
   */
  @BindView(R.id.clTravelRuleRoot)
  ConstraintLayout rlTravelRuleRoot;

  public TravelRulesHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
