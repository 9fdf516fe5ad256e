/*
 * Assigns RidePassengersInfoHolder's two text views and nested RecyclerView from the row by id,
 * and unbind releases them; ButterKnife.bind in the holder constructor reaches this class by name.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RidePassengersInfoHolder_ViewBinding implements Unbinder {
  private RidePassengersInfoHolder target;

  @UiThread
  public RidePassengersInfoHolder_ViewBinding(RidePassengersInfoHolder target, View source) {
    this.target = target;

    target.tvRideInfoAvailableSeat = Utils.findRequiredViewAsType(source, R.id.tvRideInfoAvailableSeat, "field 'tvRideInfoAvailableSeat'", CustomBodyTextView.class);
    target.tvRideInfoPassengersTitle = Utils.findRequiredViewAsType(source, R.id.tvRideInfoPassengersTitle, "field 'tvRideInfoPassengersTitle'", CustomTitleTextView.class);
    // The nested list is required like the texts: a missing id or another view class throws with
    // the quoted field name.
    target.rvRIdeInfoPassengers = Utils.findRequiredViewAsType(source, R.id.rvRIdeInfoPassengers, "field 'rvRIdeInfoPassengers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RidePassengersInfoHolder target = this.target;
    // Clearing target before the fields makes a repeat unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRideInfoAvailableSeat = null;
    target.tvRideInfoPassengersTitle = null;
    target.rvRIdeInfoPassengers = null;
  }
}
