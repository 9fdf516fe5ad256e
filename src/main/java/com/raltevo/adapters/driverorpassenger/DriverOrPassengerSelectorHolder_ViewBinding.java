/*
 * Connects a DriverOrPassengerSelectorHolder to its row views and later breaks that link. The
 * constructor looks up each of the six ids in source, checks the view's type and stores it in the
 * holder's field. unbind clears the holder reference first and then nulls every field, so it can
 * succeed only once per binding.
 */
package com.raltevo.adapters.driverorpassenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class DriverOrPassengerSelectorHolder_ViewBinding implements Unbinder {
  private DriverOrPassengerSelectorHolder target;

  @UiThread
  public DriverOrPassengerSelectorHolder_ViewBinding(DriverOrPassengerSelectorHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view is not of the stated
    // class, the call fails and its error names the quoted field.
    target.tvImPassenger = Utils.findRequiredViewAsType(source, R.id.tvImPassenger, "field 'tvImPassenger'", CustomTitleTextView.class);
    target.tvImDriver = Utils.findRequiredViewAsType(source, R.id.tvImDriver, "field 'tvImDriver'", CustomTitleTextView.class);
    target.imgPassengerIcon = Utils.findRequiredViewAsType(source, R.id.imgPassengerIcon, "field 'imgPassengerIcon'", ImageView.class);
    target.imgDriverIcon = Utils.findRequiredViewAsType(source, R.id.imgDriverIcon, "field 'imgDriverIcon'", ImageView.class);
    target.rlImDriver = Utils.findRequiredViewAsType(source, R.id.rlImDriver, "field 'rlImDriver'", RelativeLayout.class);
    target.rlImPassenger = Utils.findRequiredViewAsType(source, R.id.rlImPassenger, "field 'rlImPassenger'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverOrPassengerSelectorHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop keeping the row's views alive.
    target.tvImPassenger = null;
    target.tvImDriver = null;
    target.imgPassengerIcon = null;
    target.imgDriverIcon = null;
    target.rlImDriver = null;
    target.rlImPassenger = null;
  }
}
