/*
 * Fills the view pager and tab layout fields of MyRidesAndMyRequestsFragment from its layout and
 * clears them on unbind. No click handlers are attached, so the binding keeps only the fragment
 * reference.
 */
package com.raltevo.Fragments.mainpage.MyRidesAndMyRequests;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;

public class MyRidesAndMyRequestsFragment_ViewBinding implements Unbinder {
  private MyRidesAndMyRequestsFragment target;

  @UiThread
  public MyRidesAndMyRequestsFragment_ViewBinding(MyRidesAndMyRequestsFragment target,
      View source) {
    this.target = target;

    // Throws if either view is missing or has the wrong type, so both fields are non-null after
    // construction.
    target.vptlMyRidesResult = Utils.findRequiredViewAsType(source, R.id.vptlMyRidesResult, "field 'vptlMyRidesResult'", ViewPager.class);
    target.tlMyRidesResult = Utils.findRequiredViewAsType(source, R.id.tlMyRidesResult, "field 'tlMyRidesResult'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRidesAndMyRequestsFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vptlMyRidesResult = null;
    target.tlMyRidesResult = null;
  }
}
