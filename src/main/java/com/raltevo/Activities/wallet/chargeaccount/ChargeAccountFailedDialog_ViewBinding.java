/*
 * ButterKnife binding for ChargeAccountFailedDialog. It finds the dialog's try-again and cancel
 * buttons and routes their clicks to the dialog's handler methods. The button views are kept so
 * that unbind can detach the listeners.
 */
package com.raltevo.Activities.wallet.chargeaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class ChargeAccountFailedDialog_ViewBinding implements Unbinder {
  private ChargeAccountFailedDialog target;

  private View btnTryAgainView;

  private View btnCancelView;

  @UiThread
  public ChargeAccountFailedDialog_ViewBinding(ChargeAccountFailedDialog target) {
    // Uses the dialog window's decor view as the root in which the buttons are searched for.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeAccountFailedDialog_ViewBinding(final ChargeAccountFailedDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the binding target in
    // that error.
    view = Utils.findRequiredView(source, R.id.btnTryAgain, "method 'onTryAgainClicked'");
    btnTryAgainView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCacelClikced'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCacelClikced();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnTryAgainView.setOnClickListener(null);
    btnTryAgainView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
