/*
 * Fills a TravelDateHolder's five view fields from its item view and clears them again on unbind.
 * The constructor does every lookup at once, and unbind may succeed only once per binding
 * instance.
 */
package com.raltevo.adapters.traveldate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;

public class TravelDateHolder_ViewBinding implements Unbinder {
  private TravelDateHolder target;

  @UiThread
  public TravelDateHolder_ViewBinding(TravelDateHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // mismatch surfaces when the holder is built rather than as a later null field.
    target.llTravelDateHeaderRoot = Utils.findRequiredViewAsType(source, R.id.llTravelDateHeaderRoot, "field 'llTravelDateHeaderRoot'", LinearLayout.class);
    target.rlPreviousMonth = Utils.findRequiredViewAsType(source, R.id.rlPreviousMonth, "field 'rlPreviousMonth'", RelativeLayout.class);
    target.rlNextMonth = Utils.findRequiredViewAsType(source, R.id.rlNextMonth, "field 'rlNextMonth'", RelativeLayout.class);
    target.tsMonth = Utils.findRequiredViewAsType(source, R.id.tsMonth, "field 'tsMonth'", TextSwitcher.class);
    target.rvWeekDays = Utils.findRequiredViewAsType(source, R.id.rvWeekDays, "field 'rvWeekDays'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelDateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails the check above and throws
    // instead of running again.
    this.target = null;

    target.llTravelDateHeaderRoot = null;
    target.rlPreviousMonth = null;
    target.rlNextMonth = null;
    target.tsMonth = null;
    target.rvWeekDays = null;
  }
}
