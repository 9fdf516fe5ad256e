/*
 * Binds CarProductionYearDialog's npProductionYear picker and makes the accept button call
 * onAcceptClicked through a debouncing listener. unbind clears both once and throws
 * IllegalStateException when called again.
 */
package com.raltevo.Activities.createcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.numberpicker.NumberPicker;

public class CarProductionYearDialog_ViewBinding implements Unbinder {
  private CarProductionYearDialog target;

  private View btnAcceptProductionYearView;

  @UiThread
  public CarProductionYearDialog_ViewBinding(CarProductionYearDialog target) {
    // For a dialog the root is its window's decor view, so the dialog's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarProductionYearDialog_ViewBinding(final CarProductionYearDialog target, View source) {
    this.target = target;

    View view;
    // The type checked is the app's own numberpicker widget; a platform NumberPicker in the layout
    // fails this cast at bind time.
    target.npProductionYear = Utils.findRequiredViewAsType(source, R.id.npProductionYear, "field 'npProductionYear'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.btnAcceptProductionYear, "method 'onAcceptClicked'");
    btnAcceptProductionYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarProductionYearDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind is rejected by the guard above.
    this.target = null;

    target.npProductionYear = null;

    btnAcceptProductionYearView.setOnClickListener(null);
    btnAcceptProductionYearView = null;
  }
}
