/*
 * Binds the passenger rating activity's list by id and makes the close image call
 * imgCloseRateToPassengerClicked; unbind undoes both, once.
 */
package com.raltevo.Activities.rating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class RateToPassengersActivity_ViewBinding implements Unbinder {
  private RateToPassengersActivity target;

  private View imgCloseRateToPassengerView;

  @UiThread
  public RateToPassengersActivity_ViewBinding(RateToPassengersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateToPassengersActivity_ViewBinding(final RateToPassengersActivity target, View source) {
    this.target = target;

    View view;
    target.rvPassengers = Utils.findRequiredViewAsType(source, R.id.rvPassengers, "field 'rvPassengers'", RecyclerView.class);
    // The close image has a handler but no field in the activity, so this binding alone keeps the
    // view, for unbind to release its listener.
    view = Utils.findRequiredView(source, R.id.imgCloseRateToPassenger, "method 'imgCloseRateToPassengerClicked'");
    imgCloseRateToPassengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgCloseRateToPassengerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateToPassengersActivity target = this.target;
    // unbind must run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPassengers = null;

    imgCloseRateToPassengerView.setOnClickListener(null);
    imgCloseRateToPassengerView = null;
  }
}
