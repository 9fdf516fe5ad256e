/*
 * Connects the bottom sheet to its inflated root. It assigns the car-name text view and wires the
 * remove and edit rows, through debouncing listeners, to onllRemoveCarClicked and
 * onllEditCarClicked. The row views are kept so unbind can later detach their listeners and clear
 * the fragment's field. The fragment calls this with its own rootView.
 */
package com.raltevo.Activities.carmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class CarManagementBottomSheetFragment_ViewBinding implements Unbinder {
  private CarManagementBottomSheetFragment target;

  private View llRemoveCarView;

  private View llEditCarView;

  @UiThread
  public CarManagementBottomSheetFragment_ViewBinding(final CarManagementBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", CustomTitleTextView.class);
    // Only the click handler is bound here; the row itself is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.llRemoveCar, "method 'onllRemoveCarClicked'");
    llRemoveCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllRemoveCarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llEditCar, "method 'onllEditCarClicked'");
    llEditCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllEditCarClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManagementBottomSheetFragment target = this.target;
    // Calling unbind twice throws rather than touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarName = null;

    llRemoveCarView.setOnClickListener(null);
    llRemoveCarView = null;
    llEditCarView.setOnClickListener(null);
    llEditCarView = null;
  }
}
