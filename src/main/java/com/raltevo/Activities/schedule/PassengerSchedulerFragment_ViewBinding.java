/*
 * Binds the fragment's rvPassengerScheduler field to the view with that id under the given root,
 * failing if the view is missing or of another type.
 */
package com.raltevo.Activities.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomRecyclerView;

public class PassengerSchedulerFragment_ViewBinding implements Unbinder {
  private PassengerSchedulerFragment target;

  @UiThread
  public PassengerSchedulerFragment_ViewBinding(PassengerSchedulerFragment target,
      View source) {
    this.target = target;

    target.rvPassengerScheduler = Utils.findRequiredViewAsType(source, R.id.rvPassengerScheduler, "field 'rvPassengerScheduler'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerSchedulerFragment target = this.target;
    // unbind clears the field once, and a second call throws because the target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPassengerScheduler = null;
  }
}
