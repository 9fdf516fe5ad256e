/*
 * Binds WalletActivity's toolbar, tab layout and view pager, and routes clicks on the back view to
 * onBackClicked. The one-argument constructor searches the activity window's decor view, so the
 * content must already be set. unbind nulls the three fields, removes the back listener and works
 * only once.
 */
package com.raltevo.Activities.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View btnback_ChargeAccoungView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.chargeAccountActivityToolbar = Utils.findRequiredViewAsType(source, R.id.chargeAccountActivityToolbar, "field 'chargeAccountActivityToolbar'", Toolbar.class);
    // The tabLayout field is bound by the ChargeAccountActivityTabLayout id; field and id names
    // differ.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ChargeAccountActivityTabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.chargeAccountActivityViewPager, "field 'viewPager'", ViewPager.class);
    // The back view has no field on the activity; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnback_ChargeAccoung, "method 'onBackClicked'");
    btnback_ChargeAccoungView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeAccountActivityToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener drops the reference its anonymous class holds to the activity.
    btnback_ChargeAccoungView.setOnClickListener(null);
    btnback_ChargeAccoungView = null;
  }
}
