/*
 * Wires RideDescriptionInfoHolder's two text fields to views found by id in the row, and clears
 * them again on unbind; the holder's ButterKnife.bind call reaches this class by its name.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideDescriptionInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideDescriptionInfoHolder_ViewBinding implements Unbinder {
  private RideDescriptionInfoHolder target;

  @UiThread
  public RideDescriptionInfoHolder_ViewBinding(RideDescriptionInfoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tvRideInfoDescription = Utils.findRequiredViewAsType(source, R.id.tvRideInfoDescription, "field 'tvRideInfoDescription'", CustomBodyTextView.class);
    target.tvRideInfoDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.tvRideInfoDescriptionTitle, "field 'tvRideInfoDescriptionTitle'", CustomTitleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideDescriptionInfoHolder target = this.target;
    // A second unbind finds target already null and throws, because the field is cleared before
    // the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRideInfoDescription = null;
    target.tvRideInfoDescriptionTitle = null;
  }
}
