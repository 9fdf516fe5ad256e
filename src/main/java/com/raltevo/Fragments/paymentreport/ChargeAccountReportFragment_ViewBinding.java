/*
 * Binds the fragment's rvPaymentHistory to the RecyclerView with that id in the given view, and
 * unbind sets it back to null. A second unbind throws, because the first one clears the target
 * reference.
 */
package com.raltevo.Fragments.paymentreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;

public class ChargeAccountReportFragment_ViewBinding implements Unbinder {
  private ChargeAccountReportFragment target;

  @UiThread
  public ChargeAccountReportFragment_ViewBinding(ChargeAccountReportFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.rvPaymentHistory = Utils.findRequiredViewAsType(source, R.id.rvPaymentHistory, "field 'rvPaymentHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAccountReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaymentHistory = null;
  }
}
