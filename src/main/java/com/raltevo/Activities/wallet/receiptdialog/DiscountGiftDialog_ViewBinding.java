/*
 * Connects DiscountGiftDialog's two text fields and OK button to views under the dialog window. It
 * must be created after layout inflation because every lookup is required, and unbind may be
 * called only once.
 */
package com.raltevo.Activities.wallet.receiptdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class DiscountGiftDialog_ViewBinding implements Unbinder {
  private DiscountGiftDialog target;

  private View btnDialogOffOKView;

  @UiThread
  public DiscountGiftDialog_ViewBinding(DiscountGiftDialog target) {
    // Searches from the window decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountGiftDialog_ViewBinding(final DiscountGiftDialog target, View source) {
    this.target = target;

    View view;
    target.tvOff = Utils.findRequiredViewAsType(source, R.id.tvOff, "field 'tvOff'", CustomTitleTextView.class);
    target.tvOffMessage = Utils.findRequiredViewAsType(source, R.id.tvOffMessage, "field 'tvOffMessage'", CustomBodyTextView.class);
    // The description string names the handler method, used in the exception message if the button
    // id is not found.
    view = Utils.findRequiredView(source, R.id.btnDialogOffOK, "method 'onBtnDialogOffOKClicked'");
    btnDialogOffOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDialogOffOKClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountGiftDialog target = this.target;
    // Reaching here twice means the bindings were already cleared, which is reported as an illegal
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOff = null;
    target.tvOffMessage = null;

    // Removing the click listener releases the reference to the dialog held by the anonymous
    // listener.
    btnDialogOffOKView.setOnClickListener(null);
    btnDialogOffOKView = null;
  }
}
