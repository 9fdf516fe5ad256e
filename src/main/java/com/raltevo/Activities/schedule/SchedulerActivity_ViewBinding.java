/*
 * Binds the activity's toolbar and pager fields to their views and adds a debounced click listener
 * on the back image that calls onBackImageClicked. The constructor that takes only the activity
 * uses the window's decor view as the root. A missing view or one of the wrong type makes binding
 * fail. unbind nulls both fields and removes the click listener, and calling it a second time
 * throws.
 */
package com.raltevo.Activities.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.NonSwipeableViewPager;

public class SchedulerActivity_ViewBinding implements Unbinder {
  private SchedulerActivity target;

  private View imgBackSchedulerActivityView;

  @UiThread
  public SchedulerActivity_ViewBinding(SchedulerActivity target) {
    // Searches the whole window, so the ids must be present in the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchedulerActivity_ViewBinding(final SchedulerActivity target, View source) {
    this.target = target;

    View view;
    target.schedulerActivityToolbar = Utils.findRequiredViewAsType(source, R.id.schedulerActivityToolbar, "field 'schedulerActivityToolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.schedulerActivityPageViewPager, "field 'viewPager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.imgBackSchedulerActivity, "method 'onBackImageClicked'");
    // Kept so that unbind can later detach the listener from this same view.
    imgBackSchedulerActivityView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schedulerActivityToolbar = null;
    target.viewPager = null;

    // Removing the listener lets the view stop holding a reference to the activity through the
    // inner click class.
    imgBackSchedulerActivityView.setOnClickListener(null);
    imgBackSchedulerActivityView = null;
  }
}
