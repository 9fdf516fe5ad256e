/*
 * ButterKnife binding for ChargeAccountFragment. It looks up the list, the total label, the buy
 * button and the apply panel in the inflated root, stores them in the fragment's fields, and
 * routes buy-button clicks to onBtnBuyChargeClicked. unbind clears those fields and the click
 * listener.
 */
package com.raltevo.Activities.wallet.chargeaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class ChargeAccountFragment_ViewBinding implements Unbinder {
  private ChargeAccountFragment target;

  private View btnBuyChargeView;

  @UiThread
  public ChargeAccountFragment_ViewBinding(final ChargeAccountFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.rvChargeList = Utils.findRequiredViewAsType(source, R.id.rvChargeList, "field 'rvChargeList'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", CustomTitleTextView.class);
    // The buy button is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btnBuyCharge, "field 'btnBuyCharge' and method 'onBtnBuyChargeClicked'");
    target.btnBuyCharge = Utils.castView(view, R.id.btnBuyCharge, "field 'btnBuyCharge'", CustomButton.class);
    btnBuyChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBuyChargeClicked();
      }
    });
    target.llApplyChargeRoot = Utils.findRequiredViewAsType(source, R.id.llApplyChargeRoot, "field 'llApplyChargeRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAccountFragment target = this.target;
    // The target is read into a local before the field is cleared, so its view fields can still be
    // nulled. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChargeList = null;
    target.tvTotalPrice = null;
    target.btnBuyCharge = null;
    target.llApplyChargeRoot = null;

    btnBuyChargeView.setOnClickListener(null);
    btnBuyChargeView = null;
  }
}
