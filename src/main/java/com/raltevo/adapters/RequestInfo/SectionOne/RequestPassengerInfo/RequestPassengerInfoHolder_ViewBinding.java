/*
 * Looks up each view the passenger holder needs in its row view and stores it in the holder.
 * unbind later clears those references again. Binding and unbinding must happen once each, in that
 * order.
 */
package com.raltevo.adapters.RequestInfo.SectionOne.RequestPassengerInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RequestPassengerInfoHolder_ViewBinding implements Unbinder {
  private RequestPassengerInfoHolder target;

  /**
   * findRequiredViewAsType fails if an id is absent from the layout or the view has a different
   * type. The quoted field name is what shows up in that error.
   */
  @UiThread
  public RequestPassengerInfoHolder_ViewBinding(RequestPassengerInfoHolder target, View source) {
    this.target = target;

    target.tvUserRate = Utils.findRequiredViewAsType(source, R.id.tvUserRate, "field 'tvUserRate'", CustomTitleTextView.class);
    target.tvRequestPassengerName = Utils.findRequiredViewAsType(source, R.id.tvRequestPassengerName, "field 'tvRequestPassengerName'", CustomTitleTextView.class);
    target.imgRequestPassenger = Utils.findRequiredViewAsType(source, R.id.imgRequestPassenger, "field 'imgRequestPassenger'", ImageView.class);
    target.llUserRate = Utils.findRequiredViewAsType(source, R.id.llUserRate, "field 'llUserRate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestPassengerInfoHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching the holder first makes later calls fail fast instead of clearing a holder that no
    // longer belongs to this binding.
    this.target = null;

    target.tvUserRate = null;
    target.tvRequestPassengerName = null;
    target.imgRequestPassenger = null;
    target.llUserRate = null;
  }
}
