/*
 * Wires the insufficient-funds dialog's OK view to onOkButtonClicked, looking it up in the dialog
 * window's decor view; unbind detaches the listener and drops the references.
 */
package com.raltevo.Activities.wallet.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class DialogInsufficientFunds_ViewBinding implements Unbinder {
  private DialogInsufficientFunds target;

  private View tvOkInsufficientFundsDialogView;

  @UiThread
  public DialogInsufficientFunds_ViewBinding(DialogInsufficientFunds target) {
    // Searches the decor view, so the dialog's content must already be set, which onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogInsufficientFunds_ViewBinding(final DialogInsufficientFunds target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvOkInsufficientFundsDialog, "method 'onOkButtonClicked'");
    tvOkInsufficientFundsDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener releases the dialog from the OK view.
    tvOkInsufficientFundsDialogView.setOnClickListener(null);
    tvOkInsufficientFundsDialogView = null;
  }
}
