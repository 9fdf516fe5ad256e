/*
 * Binds and releases the seven text view fields of RequestDateInfoHolder. The constructor finds
 * each view by id within source and stores it on the holder, and throws if any view is missing or
 * is not a CustomTitleTextView. unbind then forgets the holder and nulls every field, so the row's
 * views are no longer held through it.
 */
package com.raltevo.adapters.RequestInfo.SectionOne.RequestDateInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RequestDateInfoHolder_ViewBinding implements Unbinder {
  private RequestDateInfoHolder target;

  @UiThread
  public RequestDateInfoHolder_ViewBinding(RequestDateInfoHolder target, View source) {
    this.target = target;

    // Each lookup is independent, so their order does not matter. A failure on any id stops the
    // constructor, leaving the fields assigned before it already set.
    target.tvRequestInfoStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvRequestInfoStartTimeTitle, "field 'tvRequestInfoStartTimeTitle'", CustomTitleTextView.class);
    target.tvRequestInfoStartTimeText = Utils.findRequiredViewAsType(source, R.id.tvRequestInfoStartTimeText, "field 'tvRequestInfoStartTimeText'", CustomTitleTextView.class);
    target.tvRequestInfoStartTimeLeft = Utils.findRequiredViewAsType(source, R.id.tvRequestInfoStartTimeLeft, "field 'tvRequestInfoStartTimeLeft'", CustomTitleTextView.class);
    target.tvRequestInfoStartTimeRight = Utils.findRequiredViewAsType(source, R.id.tvRequestInfoStartTimeRight, "field 'tvRequestInfoStartTimeRight'", CustomTitleTextView.class);
    target.tvRequestInfoStartTimePoints = Utils.findRequiredViewAsType(source, R.id.tvRequestInfoStartTimePoints, "field 'tvRequestInfoStartTimePoints'", CustomTitleTextView.class);
    target.tvRequestInfoStartDayTitle = Utils.findRequiredViewAsType(source, R.id.tvRequestInfoStartDayTitle, "field 'tvRequestInfoStartDayTitle'", CustomTitleTextView.class);
    target.tvRequestInfoStartDay = Utils.findRequiredViewAsType(source, R.id.tvRequestInfoStartDay, "field 'tvRequestInfoStartDay'", CustomTitleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestDateInfoHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than clearing a
    // holder a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequestInfoStartTimeTitle = null;
    target.tvRequestInfoStartTimeText = null;
    target.tvRequestInfoStartTimeLeft = null;
    target.tvRequestInfoStartTimeRight = null;
    target.tvRequestInfoStartTimePoints = null;
    target.tvRequestInfoStartDayTitle = null;
    target.tvRequestInfoStartDay = null;
  }
}
