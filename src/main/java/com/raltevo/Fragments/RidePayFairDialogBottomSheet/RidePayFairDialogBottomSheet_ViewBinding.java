/*
 * Connects five views found in a layout root to fields of RidePayFairDialogBottomSheet and sends
 * taps on btnPayFair to onPayFair. The constructor fills the fields and keeps the button view.
 * unbind, allowed once, nulls the fields and removes the listener.
 */
package com.raltevo.Fragments.RidePayFairDialogBottomSheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RidePayFairDialogBottomSheet_ViewBinding implements Unbinder {
  private RidePayFairDialogBottomSheet target;

  /**
   * Held separately because unbind nulls target.btnPayFair before it clears this view's listener.
   */
  private View btnPayFairView;

  @UiThread
  public RidePayFairDialogBottomSheet_ViewBinding(final RidePayFairDialogBottomSheet target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view has another class, and the quoted field
    // name appears in that error.
    target.tvRideCodeRezerve = Utils.findRequiredViewAsType(source, R.id.tvRideCodeRezerve, "field 'tvRideCodeRezerve'", CustomTitleTextView.class);
    target.tvRideCodeRezerveHint = Utils.findRequiredViewAsType(source, R.id.tvRideCodeRezerveHint, "field 'tvRideCodeRezerveHint'", CustomBodyTextView.class);
    target.tvRidePayHint = Utils.findRequiredViewAsType(source, R.id.tvRidePayHint, "field 'tvRidePayHint'", CustomBodyTextView.class);
    view = Utils.findRequiredView(source, R.id.btnPayFair, "field 'btnPayFair' and method 'onPayFair'");
    target.btnPayFair = Utils.castView(view, R.id.btnPayFair, "field 'btnPayFair'", CustomButton.class);
    btnPayFairView = view;
    // The debouncing wrapper ignores repeat taps until it re-enables itself, then calls onPayFair
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayFair(p0);
      }
    });
    target.prgPayFair = Utils.findRequiredViewAsType(source, R.id.prgPayFair, "field 'prgPayFair'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RidePayFairDialogBottomSheet target = this.target;
    // A second call throws instead of doing nothing; the target is cleared first so the binding
    // counts as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRideCodeRezerve = null;
    target.tvRideCodeRezerveHint = null;
    target.tvRidePayHint = null;
    target.btnPayFair = null;
    target.prgPayFair = null;

    // Removing the listener drops the button's hold on the sheet once the bindings are cleared.
    btnPayFairView.setOnClickListener(null);
    btnPayFairView = null;
  }
}
