/*
 * Performs the view lookups for RideDateInfoHolder: the constructor finds each of the seven views
 * by id in the source view, checks it is a CustomTitleTextView and stores it in the holder, and
 * unbind later drops those references. The holder is kept in target between the two calls, and
 * unbind may be called only once.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideDateInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideDateInfoHolder_ViewBinding implements Unbinder {
  private RideDateInfoHolder target;

  @UiThread
  public RideDateInfoHolder_ViewBinding(RideDateInfoHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding here, with an
    // error naming the field given in the string, rather than failing later at setText.
    target.tvRideInfoStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvRideInfoStartTimeTitle, "field 'tvRideInfoStartTimeTitle'", CustomTitleTextView.class);
    target.tvRideInfoStartTimeText = Utils.findRequiredViewAsType(source, R.id.tvRideInfoStartTimeText, "field 'tvRideInfoStartTimeText'", CustomTitleTextView.class);
    target.tvRideInfoStartTimeLeft = Utils.findRequiredViewAsType(source, R.id.tvRideInfoStartTimeLeft, "field 'tvRideInfoStartTimeLeft'", CustomTitleTextView.class);
    target.tvRideInfoStartTimePoints = Utils.findRequiredViewAsType(source, R.id.tvRideInfoStartTimePoints, "field 'tvRideInfoStartTimePoints'", CustomTitleTextView.class);
    target.tvRideInfoStartTimeRight = Utils.findRequiredViewAsType(source, R.id.tvRideInfoStartTimeRight, "field 'tvRideInfoStartTimeRight'", CustomTitleTextView.class);
    target.tvRideInfoStartDayTitle = Utils.findRequiredViewAsType(source, R.id.tvRideInfoStartDayTitle, "field 'tvRideInfoStartDayTitle'", CustomTitleTextView.class);
    target.tvRideInfoStartDay = Utils.findRequiredViewAsType(source, R.id.tvRideInfoStartDay, "field 'tvRideInfoStartDay'", CustomTitleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideDateInfoHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected while the holder itself lives on.
    target.tvRideInfoStartTimeTitle = null;
    target.tvRideInfoStartTimeText = null;
    target.tvRideInfoStartTimeLeft = null;
    target.tvRideInfoStartTimePoints = null;
    target.tvRideInfoStartTimeRight = null;
    target.tvRideInfoStartDayTitle = null;
    target.tvRideInfoStartDay = null;
  }
}
