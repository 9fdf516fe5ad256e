/*
 * Connects CarManagementActivity to its layout. The constructor finds the list, the add button and
 * the hint text in the given root view and assigns them to the activity's fields. It also attaches
 * debouncing click listeners that call onAddNewCarClicked and onBackClicked. unbind reverses this
 * by nulling those fields and detaching both listeners, and it can succeed only once.
 */
package com.raltevo.Activities.carmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class CarManagementActivity_ViewBinding implements Unbinder {
  private CarManagementActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View btnAddNewCarView;

  private View imgBackCarManagementView;

  @UiThread
  public CarManagementActivity_ViewBinding(CarManagementActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarManagementActivity_ViewBinding(final CarManagementActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the missing field or method in the error raised when the id is
    // not in the layout.
    target.rvUserCarList = Utils.findRequiredViewAsType(source, R.id.rvUserCarList, "field 'rvUserCarList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddNewCar, "field 'btnAddNewCar' and method 'onAddNewCarClicked'");
    target.btnAddNewCar = Utils.castView(view, R.id.btnAddNewCar, "field 'btnAddNewCar'", CustomButton.class);
    btnAddNewCarView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one burst does not open
    // CreateCarActivity several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewCarClicked();
      }
    });
    target.tvRemoveCarFirst = Utils.findRequiredViewAsType(source, R.id.tvRemoveCarFirst, "field 'tvRemoveCarFirst'", CustomBodyTextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackCarManagement, "method 'onBackClicked'");
    imgBackCarManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManagementActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserCarList = null;
    target.btnAddNewCar = null;
    target.tvRemoveCarFirst = null;

    btnAddNewCarView.setOnClickListener(null);
    btnAddNewCarView = null;
    imgBackCarManagementView.setOnClickListener(null);
    imgBackCarManagementView = null;
  }
}
