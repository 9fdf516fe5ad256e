/*
 * Callback receiving a rule after its enabled flag was flipped.
 */
package com.raltevo.adapters.travelrules;

import com.raltevo.Models.Rule;

public interface OnRulesChangeListener {
  void onRuleChanged(Rule rule);
}
