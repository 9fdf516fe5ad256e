/*
 * Binds PassengersBookReqListActivity's views by resource id and wires its back button, then
 * releases them on unbind. Construction looks up three required views plus the back button and
 * fails if an id is absent or has the wrong type. unbind nulls those fields and removes the click
 * listener, and may run only once per binding.
 */
package com.raltevo.Activities.RideInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class PassengersBookReqListActivity_ViewBinding implements Unbinder {
  private PassengersBookReqListActivity target;

  private View btnPassengerBookReqListBack;

  @UiThread
  public PassengersBookReqListActivity_ViewBinding(PassengersBookReqListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengersBookReqListActivity_ViewBinding(final PassengersBookReqListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvPassengersBookReqList = Utils.findRequiredViewAsType(source, R.id.rvPassengersBookReqList, "field 'rvPassengersBookReqList'", RecyclerView.class);
    target.imgEmptyPassengers = Utils.findRequiredViewAsType(source, R.id.imgEmptyPassengers, "field 'imgEmptyPassengers'", ImageView.class);
    target.tvPassengersTitle = Utils.findRequiredViewAsType(source, R.id.tvPassengersTitle, "field 'tvPassengersTitle'", CustomTitleTextView.class);
    // The button is kept in a field only so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.btnPassengerBookReqListBack, "method 'OnPassengerBookReqListBack'");
    btnPassengerBookReqListBack = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, so fast repeated taps reach the back handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPassengerBookReqListBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengersBookReqListActivity target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPassengersBookReqList = null;
    target.imgEmptyPassengers = null;
    target.tvPassengersTitle = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    btnPassengerBookReqListBack.setOnClickListener(null);
    btnPassengerBookReqListBack = null;
  }
}
