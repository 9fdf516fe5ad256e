/*
 * Binds DriversOfferRideListActivity to its layout: the constructor looks up the RecyclerView and
 * the back button inside a root view, stores the list in the activity's field, and wires a
 * debounced click on the button to onDriverOfferRideListBack. unbind undoes both, and it may run
 * only once per instance.
 */
package com.raltevo.Activities.RequestInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class DriversOfferRideListActivity_ViewBinding implements Unbinder {
  private DriversOfferRideListActivity target;

  private View btnDriverOfferRideListBackView;

  @UiThread
  public DriversOfferRideListActivity_ViewBinding(DriversOfferRideListActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriversOfferRideListActivity_ViewBinding(final DriversOfferRideListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, and the quoted text names the field in the error
    // message.
    target.rvDriverOfferListList = Utils.findRequiredViewAsType(source, R.id.rvDriverOfferListList, "field 'rvDriverOfferListList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnDriverOfferRideListBack, "method 'onDriverOfferRideListBack'");
    // The button is kept here only so unbind can detach its listener later.
    btnDriverOfferRideListBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriverOfferRideListBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriversOfferRideListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDriverOfferListList = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnDriverOfferRideListBackView.setOnClickListener(null);
    btnDriverOfferRideListBackView = null;
  }
}
