/*
 * Resolves the route holder's origin and destination views by id in the row view and assigns them
 * to its fields. On unbind it nulls those fields and drops the holder reference.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideRouteInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class RideRouteInfoHolder_ViewBinding implements Unbinder {
  private RideRouteInfoHolder target;

  @UiThread
  public RideRouteInfoHolder_ViewBinding(RideRouteInfoHolder target, View source) {
    this.target = target;

    // Each lookup fails when the layout lacks the id or the view is not a CustomBodyTextView.
    target.tvRideInfoOrigin = Utils.findRequiredViewAsType(source, R.id.tvRideInfoOrigin, "field 'tvRideInfoOrigin'", CustomBodyTextView.class);
    target.tvRideInfoDestination = Utils.findRequiredViewAsType(source, R.id.tvRideInfoDestination, "field 'tvRideInfoDestination'", CustomBodyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideRouteInfoHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRideInfoOrigin = null;
    target.tvRideInfoDestination = null;
  }
}
