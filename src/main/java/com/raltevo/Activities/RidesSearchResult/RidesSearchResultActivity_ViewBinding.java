/*
 * Connects RidesSearchResultActivity to its pager, tab layout and route header views, and sends
 * clicks on the back button to onRideSearchResultBack. Views are found under the given source
 * view, or under the window's decor view when none is given. unbind clears the fields and removes
 * the click listener, and calling it twice throws.
 */
package com.raltevo.Activities.RidesSearchResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RidesSearchResultActivity_ViewBinding implements Unbinder {
  private RidesSearchResultActivity target;

  /**
   * The back button has no activity field, so this is the only reference used to remove its
   * listener.
   */
  private View btnRideSearchResultBackView;

  @UiThread
  public RidesSearchResultActivity_ViewBinding(RidesSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RidesSearchResultActivity_ViewBinding(final RidesSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // These lookups are required. A missing id, or a view of another class, makes construction
    // fail rather than leave a field null.
    target.vpRidesSearchResult = Utils.findRequiredViewAsType(source, R.id.vpRidesSearchResult, "field 'vpRidesSearchResult'", ViewPager.class);
    target.tlRidesSearchResult = Utils.findRequiredViewAsType(source, R.id.tlRidesSearchResult, "field 'tlRidesSearchResult'", TabLayout.class);
    target.tvRideSearchResultRouteHeader = Utils.findRequiredViewAsType(source, R.id.tvRideSearchResultRouteHeader, "field 'tvRideSearchResultRouteHeader'", CustomTitleTextView.class);
    view = Utils.findRequiredView(source, R.id.btnRideSearchResultBack, "method 'onRideSearchResultBack'");
    btnRideSearchResultBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideSearchResultBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RidesSearchResultActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpRidesSearchResult = null;
    target.tlRidesSearchResult = null;
    target.tvRideSearchResultRouteHeader = null;

    btnRideSearchResultBackView.setOnClickListener(null);
    btnRideSearchResultBackView = null;
  }
}
