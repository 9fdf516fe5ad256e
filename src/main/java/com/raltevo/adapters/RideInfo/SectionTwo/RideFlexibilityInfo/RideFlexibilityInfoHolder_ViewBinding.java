/*
 * Finds the flexibility row's three body text views by id and assigns them into
 * RideFlexibilityInfoHolder, then on unbind drops the holder and nulls those fields. It can be
 * unbound only once.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideFlexibilityInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class RideFlexibilityInfoHolder_ViewBinding implements Unbinder {
  private RideFlexibilityInfoHolder target;

  @UiThread
  public RideFlexibilityInfoHolder_ViewBinding(RideFlexibilityInfoHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another class, so a layout lacking any of the three views stops binding.
    target.tvRideInfoFlexibilityTime = Utils.findRequiredViewAsType(source, R.id.tvRideInfoFlexibilityTime, "field 'tvRideInfoFlexibilityTime'", CustomBodyTextView.class);
    target.tvRideInfoFlexibilityPartOne = Utils.findRequiredViewAsType(source, R.id.tvRideInfoFlexibilityPartOne, "field 'tvRideInfoFlexibilityPartOne'", CustomBodyTextView.class);
    target.tvRideInfoFlexibilityPartTwo = Utils.findRequiredViewAsType(source, R.id.tvRideInfoFlexibilityPartTwo, "field 'tvRideInfoFlexibilityPartTwo'", CustomBodyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideFlexibilityInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRideInfoFlexibilityTime = null;
    target.tvRideInfoFlexibilityPartOne = null;
    target.tvRideInfoFlexibilityPartTwo = null;
  }
}
