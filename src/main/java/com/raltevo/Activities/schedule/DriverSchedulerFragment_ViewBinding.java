/*
 * ButterKnife binder for the fragment: the constructor looks up rvDriverScheduler in the inflated
 * view and assigns it to the fragment's field, and unbind sets that field back to null.
 */
package com.raltevo.Activities.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomRecyclerView;

public class DriverSchedulerFragment_ViewBinding implements Unbinder {
  private DriverSchedulerFragment target;

  @UiThread
  public DriverSchedulerFragment_ViewBinding(DriverSchedulerFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a CustomRecyclerView, naming the field in the error.
    target.rvDriverScheduler = Utils.findRequiredViewAsType(source, R.id.rvDriverScheduler, "field 'rvDriverScheduler'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverSchedulerFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDriverScheduler = null;
  }
}
