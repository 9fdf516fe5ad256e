/*
 * Connects a DriversOfferRideHolder to its row layout: the constructor looks up six views by id in
 * the source view and stores them in the holder's fields, and unbind later clears those fields and
 * its own reference so the views can be released.
 */
package com.raltevo.adapters.DriversOfferRideList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class DriversOfferRideHolder_ViewBinding implements Unbinder {
  private DriversOfferRideHolder target;

  @UiThread
  public DriversOfferRideHolder_ViewBinding(DriversOfferRideHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type;
    // the quoted field name is used in that error message.
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", CustomBodyTextView.class);
    target.tvDriverCarName = Utils.findRequiredViewAsType(source, R.id.tvDriverCarName, "field 'tvDriverCarName'", CustomBodyTextView.class);
    target.tvDriverRideOfferListRate = Utils.findRequiredViewAsType(source, R.id.tvDriverRideOfferListRate, "field 'tvDriverRideOfferListRate'", CustomTitleTextView.class);
    target.imgDriver = Utils.findRequiredViewAsType(source, R.id.imgDriver, "field 'imgDriver'", ImageView.class);
    target.llDriverRideOfferListRate = Utils.findRequiredViewAsType(source, R.id.llDriverRideOfferListRate, "field 'llDriverRideOfferListRate'", LinearLayout.class);
    target.btnAcceptDriver = Utils.findRequiredViewAsType(source, R.id.btnAcceptDriver, "field 'btnAcceptDriver'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriversOfferRideHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail with the exception above
    // instead of running again.
    this.target = null;

    target.tvDriverName = null;
    target.tvDriverCarName = null;
    target.tvDriverRideOfferListRate = null;
    target.imgDriver = null;
    target.llDriverRideOfferListRate = null;
    target.btnAcceptDriver = null;
  }
}
