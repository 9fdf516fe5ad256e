/*
 * Pairs a ChargeAccountHolder with its views by resource id and later clears those references. The
 * constructor looks up each of the five views in the row and casts it to its field's type. unbind
 * nulls them all and forgets the holder, so it may run only once per binding.
 */
package com.raltevo.adapters.chargeaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class ChargeAccountHolder_ViewBinding implements Unbinder {
  private ChargeAccountHolder target;

  @UiThread
  public ChargeAccountHolder_ViewBinding(ChargeAccountHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // belongs to a view of another type.
    target.rlContentChargeAccountRoot = Utils.findRequiredViewAsType(source, R.id.content_charge_account_root, "field 'rlContentChargeAccountRoot'", RelativeLayout.class);
    target.rlIncreaseChargeAccountItemCount = Utils.findRequiredViewAsType(source, R.id.rlIncreaseChargeAccountItemCount, "field 'rlIncreaseChargeAccountItemCount'", RelativeLayout.class);
    target.rlDecreaseChargeAccountItemCount = Utils.findRequiredViewAsType(source, R.id.rlDecreaseChargeAccountItemCount, "field 'rlDecreaseChargeAccountItemCount'", RelativeLayout.class);
    target.tvChargeCount = Utils.findRequiredViewAsType(source, R.id.tvChargeCount, "field 'tvChargeCount'", TextSwitcher.class);
    target.tvChargePrice = Utils.findRequiredViewAsType(source, R.id.tvChargePrice, "field 'tvChargePrice'", CustomTitleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAccountHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContentChargeAccountRoot = null;
    target.rlIncreaseChargeAccountItemCount = null;
    target.rlDecreaseChargeAccountItemCount = null;
    target.tvChargeCount = null;
    target.tvChargePrice = null;
  }
}
