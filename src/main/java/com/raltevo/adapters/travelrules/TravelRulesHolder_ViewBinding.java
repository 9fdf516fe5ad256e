/*
 * Assigns the rule holder's four views from the row view by id and type, and nulls them again on
 * unbind; a second unbind throws.
 */
package com.raltevo.adapters.travelrules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class TravelRulesHolder_ViewBinding implements Unbinder {
  private TravelRulesHolder target;

  @UiThread
  public TravelRulesHolder_ViewBinding(TravelRulesHolder target, View source) {
    this.target = target;

    // Every lookup fails if the id is absent or the view is of another class.
    target.imgTravelRule =
        Utils.findRequiredViewAsType(source, R.id.imgTravelRule, "field 'imgTravelRule'", AppCompatImageView.class);
    target.tvTravelTitle =
        Utils.findRequiredViewAsType(source, R.id.tvTravelTitle, "field 'tvTravelTitle'", CustomBodyTextView.class);
    target.cbTravelState =
        Utils.findRequiredViewAsType(source, R.id.cbTravelState, "field 'cbTravelState'", AppCompatCheckBox.class);
    // The field named rlTravelRuleRoot takes the view with id clTravelRuleRoot, so a failed lookup
    // reports that field name.
    target.rlTravelRuleRoot =
        Utils.findRequiredViewAsType(source, R.id.clTravelRuleRoot, "field 'rlTravelRuleRoot'", ConstraintLayout.class);
  }

  @Override @CallSuper public void unbind() {
    TravelRulesHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping target before clearing the fields makes any later unbind fail the null check.
    this.target = null;

    target.imgTravelRule = null;
    target.tvTravelTitle = null;
    target.cbTravelState = null;
    target.rlTravelRuleRoot = null;
  }
}
