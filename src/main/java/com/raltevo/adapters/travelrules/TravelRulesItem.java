/*
 * Shows one rule as a row with icon, title and checkbox, and toggles the rule's enabled flag on
 * tap. Tapping the row or the checkbox ends in onRuleSelected, which flips the flag, notifies the
 * listener and refreshes the icon and title color.
 */
package com.raltevo.adapters.travelrules;

import com.raltevo.Models.Rule;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class TravelRulesItem implements CoreItem<TravelRulesHolder, Rule> {
  private Rule rule;
  private OnRulesChangeListener onRuleSelected;

  public TravelRulesItem(Rule rule) {
    this.rule = rule;
  }

  @Override public void bind(TravelRulesHolder viewHolder) {

    // Detaching the old handler first keeps setChecked from firing it on a recycled holder and
    // flipping a rule.
    viewHolder.cbTravelState.setOnCheckedChangeListener(null);
    viewHolder.cbTravelState.setChecked(rule.isEnable());
    viewHolder.tvTravelTitle.setText(rule.getRuleTitle());

    showRuleState(viewHolder);

    viewHolder.rlTravelRuleRoot.setOnClickListener(v -> {
      // Routes row taps through the checkbox so both paths share one handler.
      viewHolder.cbTravelState.performClick();
    });

    viewHolder.cbTravelState.setOnCheckedChangeListener((buttonView, isChecked) -> {
      onRuleSelected(viewHolder);
    });
  }

  private void onRuleSelected(TravelRulesHolder viewHolder) {
    if (onRuleSelected != null) {
      rule.setEnable(!rule.isEnable());
      onRuleSelected.onRuleChanged(rule);
      // E.g. rule off, user checks the box: the rule becomes on, and setChecked(true) changes
      // nothing, so no second callback runs.
      viewHolder.cbTravelState.setChecked(rule.isEnable());
      showRuleState(viewHolder);
    }
  }

  /** The icon and title color for the rule's current state. */
  private void showRuleState(TravelRulesHolder viewHolder) {
    if (rule.isEnable()) {
      viewHolder.imgTravelRule.setImageResource(rule.getEnableImageResId());
      viewHolder.tvTravelTitle.setTextColor(
          viewHolder.itemView.getContext().getResources().getColor(R.color.colorPrimary));
    } else {
      viewHolder.imgTravelRule.setImageResource(rule.getDisableImageResId());
      viewHolder.tvTravelTitle.setTextColor(
          viewHolder.itemView.getContext().getResources().getColor(R.color.iconsDisableColor));
    }
  }

  public void setOnRuleSelected(OnRulesChangeListener onRuleSelected) {
    this.onRuleSelected = onRuleSelected;
  }

  @Override public int getLayout() {
    return R.layout.content_travel_rules;
  }

  @Override public Rule getData() {
    return rule;
  }
}
