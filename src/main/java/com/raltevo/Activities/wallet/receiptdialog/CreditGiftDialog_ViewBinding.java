/*
 * Wires CreditGiftDialog's three text fields and its OK button click to views found under the
 * dialog window. Construction must happen after the layout is inflated, since every lookup is
 * required; unbind reverses the wiring once.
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

public class CreditGiftDialog_ViewBinding implements Unbinder {
  private CreditGiftDialog target;

  private View btnDialogGiftMoneyOKView;

  @UiThread
  public CreditGiftDialog_ViewBinding(CreditGiftDialog target) {
    // Uses the window's decor view as the search root, so the views must already be attached to
    // the dialog window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditGiftDialog_ViewBinding(final CreditGiftDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing or the view is not of the
    // given class, naming the field in the message.
    target.tvGiftMoney = Utils.findRequiredViewAsType(source, R.id.tvGiftMoney, "field 'tvGiftMoney'", CustomTitleTextView.class);
    target.tvGiftMoneyMessage = Utils.findRequiredViewAsType(source, R.id.tvGiftMoneyMessage, "field 'tvGiftMoneyMessage'", CustomBodyTextView.class);
    target.tvGiftMoneyUserBalance = Utils.findRequiredViewAsType(source, R.id.tvGiftMoneyUserBalance, "field 'tvGiftMoneyUserBalance'", CustomTitleTextView.class);
    view = Utils.findRequiredView(source, R.id.btnDialogGiftMoneyOK, "method 'onBtnDialogGiftMoneyOKClicked'");
    btnDialogGiftMoneyOKView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so dismiss is
    // not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDialogGiftMoneyOKClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditGiftDialog target = this.target;
    // Clearing target first makes a second unbind call fail instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGiftMoney = null;
    target.tvGiftMoneyMessage = null;
    target.tvGiftMoneyUserBalance = null;

    // Detaching the listener drops the anonymous class's reference to the dialog.
    btnDialogGiftMoneyOKView.setOnClickListener(null);
    btnDialogGiftMoneyOKView = null;
  }
}
