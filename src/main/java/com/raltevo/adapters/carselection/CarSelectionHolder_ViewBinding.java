/*
 * Binds the selection row's root layout, name text and radio button from a row view, and clears
 * them on unbind. The holder's static lastRbCarSelectedState is not touched by either step.
 */
package com.raltevo.adapters.carselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class CarSelectionHolder_ViewBinding implements Unbinder {
  private CarSelectionHolder target;

  @UiThread
  public CarSelectionHolder_ViewBinding(CarSelectionHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, and the message
    // names the field.
    target.llContentCarSelectionRoot = Utils.findRequiredViewAsType(source, R.id.llContentCarSelectionRoot, "field 'llContentCarSelectionRoot'", LinearLayout.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", CustomBodyTextView.class);
    target.rbCarSelectedState = Utils.findRequiredViewAsType(source, R.id.rbCarSelectedState, "field 'rbCarSelectedState'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSelectionHolder target = this.target;
    // Only the first unbind succeeds; later calls throw, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContentCarSelectionRoot = null;
    target.tvCarName = null;
    target.rbCarSelectedState = null;
  }
}
