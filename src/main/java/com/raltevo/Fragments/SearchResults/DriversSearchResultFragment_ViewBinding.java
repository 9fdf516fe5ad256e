/*
 * Finds DriversSearchResultFragment's empty-state image and text, the rides container and the
 * rides RecyclerView under the root view it is given, and assigns them onto the fragment. There is
 * no click handling. unbind nulls all four fields and throws if called a second time.
 */
package com.raltevo.Fragments.SearchResults;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class DriversSearchResultFragment_ViewBinding implements Unbinder {
  private DriversSearchResultFragment target;

  @UiThread
  public DriversSearchResultFragment_ViewBinding(DriversSearchResultFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or its view has another type, so binding fails at
    // once instead of leaving a null field.
    target.imgEmptyDriverRideSearch = Utils.findRequiredViewAsType(source, R.id.imgEmptyDriverRideSearch, "field 'imgEmptyDriverRideSearch'", ImageView.class);
    target.rlRides = Utils.findRequiredViewAsType(source, R.id.rlRides, "field 'rlRides'", RelativeLayout.class);
    target.rvRides = Utils.findRequiredViewAsType(source, R.id.rvRides, "field 'rvRides'", RecyclerView.class);
    target.tvEmptyDriverRideSearch = Utils.findRequiredViewAsType(source, R.id.tvEmptyDriverRideSearch, "field 'tvEmptyDriverRideSearch'", CustomBodyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriversSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the null check.
    this.target = null;

    target.imgEmptyDriverRideSearch = null;
    target.rlRides = null;
    target.rvRides = null;
    target.tvEmptyDriverRideSearch = null;
  }
}
