/*
 * Binds and releases the header view of a date card holder. The constructor looks up the required
 * CustomTitleTextView by id in the source view and stores it in the holder. unbind clears it and
 * throws if it is called a second time.
 */
package com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRidesAndMyRequestsResultDates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class MyRidesAndMyRequestsResultDateCardHolder_ViewBinding implements Unbinder {
  private MyRidesAndMyRequestsResultDateCardHolder target;

  @UiThread
  public MyRidesAndMyRequestsResultDateCardHolder_ViewBinding(MyRidesAndMyRequestsResultDateCardHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent from source or holds a
    // view of another class.
    target.tvMyRidesAndMyRequestsHeader = Utils.findRequiredViewAsType(source, R.id.tvMyRidesAndMyRequestsHeader, "field 'tvMyRidesAndMyRequestsHeader'", CustomTitleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRidesAndMyRequestsResultDateCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail the null check above.
    this.target = null;

    target.tvMyRidesAndMyRequestsHeader = null;
  }
}
