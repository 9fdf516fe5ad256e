/*
 * Binds SettingActivity's rvSetting list and makes a tap on flBack call onBack through a
 * debouncing listener. unbind reverses both and may run only once.
 */
package com.raltevo.Activities.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View flBackView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks views up from the window's decor view; setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rvSetting, "field 'rvSetting'", RecyclerView.class);
    // flBack must exist in the layout; the description string becomes part of the exception
    // message when it does not.
    view = Utils.findRequiredView(source, R.id.flBack, "method 'onBack'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any second unbind throw at the check above.
    this.target = null;

    target.rvSetting = null;

    flBackView.setOnClickListener(null);
    flBackView = null;
  }
}
