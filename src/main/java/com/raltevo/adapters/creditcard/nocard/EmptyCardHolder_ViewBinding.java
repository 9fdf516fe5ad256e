/*
 * Looks up the withdrawal button in the row view and stores it on the holder, then clears that
 * reference on unbind, which can run only once.
 */
package com.raltevo.adapters.creditcard.nocard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class EmptyCardHolder_ViewBinding implements Unbinder {
  private EmptyCardHolder target;

  @UiThread
  public EmptyCardHolder_ViewBinding(EmptyCardHolder target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not a CustomButton; the quoted
    // field name appears in that error.
    target.btnWithdrawal = Utils.findRequiredViewAsType(source, R.id.btnWithdrawalEmptyWithdrawal, "field 'btnWithdrawal'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyCardHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWithdrawal = null;
  }
}
