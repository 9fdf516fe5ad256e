/*
 * Connects DepositDialog's annotated fields and click handlers to views found by id, and is what
 * ButterKnife.bind on the dialog runs. Each button gets a debouncing listener that forwards to
 * onDepositClicked or onCancelClicked, and the button views are kept so unbind can detach them.
 */
package com.raltevo.Activities.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class DepositDialog_ViewBinding implements Unbinder {
  private DepositDialog target;

  private View btnDepositView;

  private View btnCancelView;

  @UiThread
  public DepositDialog_ViewBinding(DepositDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositDialog_ViewBinding(final DepositDialog target, View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", CustomTitleTextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tvCardNumber, "field 'tvCardNumber'", CustomTitleTextView.class);
    // The description string appears in the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnDeposit, "field 'btnDeposit' and method 'onDepositClicked'");
    target.btnDeposit = Utils.castView(view, R.id.btnDeposit, "field 'btnDeposit'", CustomButton.class);
    btnDepositView = view;
    // The debouncing listener drops repeat clicks arriving before it re-enables, so a fast double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepositClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", CustomButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositDialog target = this.target;
    // A second unbind throws; the target is cleared first, then its fields and both click
    // listeners are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvCardNumber = null;
    target.btnDeposit = null;
    target.btnCancel = null;

    btnDepositView.setOnClickListener(null);
    btnDepositView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
