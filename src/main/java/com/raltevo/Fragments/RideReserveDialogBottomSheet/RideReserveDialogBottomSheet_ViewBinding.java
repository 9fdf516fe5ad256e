/*
 * Wires a RideReserveDialogBottomSheet to its layout: the constructor looks up each view by id in
 * source, casts it to the declared widget type and stores it in the target's field. Three of those
 * views (btnReserve, btnCancel, sbtnRideIsGift) also get click listeners that forward to
 * target.onReserve, onCancel and onAddGiftCode. The binding keeps its own references to those
 * three views so that unbind can detach their listeners after it has nulled every target field.
 * unbind may run only once per binding.
 */
package com.raltevo.Fragments.RideReserveDialogBottomSheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideReserveDialogBottomSheet_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings were already
   * cleared.
   */
  private RideReserveDialogBottomSheet target;

  /**
   * Held only so unbind can remove the click listeners it installed; the target's fields are
   * nulled before that happens.
   */
  private View btnReserveView;
  private View btnCancelView;
  private View sbtnRideIsGiftView;

  @UiThread
  public RideReserveDialogBottomSheet_ViewBinding(final RideReserveDialogBottomSheet target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field when the id is absent or the
    // view has another type, so a layout missing any of these views fails at bind time rather than
    // later.
    target.tvRidePaymentTitle = Utils.findRequiredViewAsType(source, R.id.tvRidePaymentTitle, "field 'tvRidePaymentTitle'", CustomTitleTextView.class);
    target.tvRideFinalPrice = Utils.findRequiredViewAsType(source, R.id.tvRideFinalPrice, "field 'tvRideFinalPrice'", CustomTitleTextView.class);
    target.tvRideFinalPriceWithGiftCode = Utils.findRequiredViewAsType(source, R.id.tvRideFinalPriceWithGiftCode, "field 'tvRideFinalPriceWithGiftCode'", CustomTitleTextView.class);
    target.tvEachPassengerRentText = Utils.findRequiredViewAsType(source, R.id.tvEachPassengerRentText, "field 'tvEachPassengerRentText'", CustomBodyTextView.class);
    target.tvEachPassengerRent = Utils.findRequiredViewAsType(source, R.id.tvEachPassengerRent, "field 'tvEachPassengerRent'", CustomBodyTextView.class);
    target.tvRideReservationPriceText = Utils.findRequiredViewAsType(source, R.id.tvRideReservationPriceText, "field 'tvRideReservationPriceText'", CustomBodyTextView.class);
    target.tvRideReservationPrice = Utils.findRequiredViewAsType(source, R.id.tvRideReservationPrice, "field 'tvRideReservationPrice'", CustomBodyTextView.class);
    target.tvRideFinalPriceText = Utils.findRequiredViewAsType(source, R.id.tvRideFinalPriceText, "field 'tvRideFinalPriceText'", CustomBodyTextView.class);
    target.tvRideGiftCodeText = Utils.findRequiredViewAsType(source, R.id.tvRideGiftCodeText, "field 'tvRideGiftCodeText'", CustomBodyTextView.class);
    target.tvRidePaymentRulesText = Utils.findRequiredViewAsType(source, R.id.tvRidePaymentRulesText, "field 'tvRidePaymentRulesText'", CustomBodyTextView.class);
    // The view is fetched once as a plain View so the same reference can be cast into the target
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btnReserve, "field 'btnReserve' and method 'onReserve'");
    target.btnReserve = Utils.castView(view, R.id.btnReserve, "field 'btnReserve'", CustomButton.class);
    btnReserveView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap calls onReserve once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReserve(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", CustomButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
    // The switch is bound through a click listener, not a checked-change listener, so
    // onAddGiftCode runs on user taps only and not when code sets the checked state.
    view = Utils.findRequiredView(source, R.id.sbtnRideIsGift, "field 'sbtnRideIsGift' and method 'onAddGiftCode'");
    target.sbtnRideIsGift = Utils.castView(view, R.id.sbtnRideIsGift, "field 'sbtnRideIsGift'", SwitchCompat.class);
    sbtnRideIsGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddGiftCode(p0);
      }
    });
    target.vRedLine = Utils.findRequiredView(source, R.id.vRedLine, "field 'vRedLine'");
    target.prgReserve = Utils.findRequiredViewAsType(source, R.id.prgReserve, "field 'prgReserve'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideReserveDialogBottomSheet target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the guard above trips even if a later step throws.
    this.target = null;

    target.tvRidePaymentTitle = null;
    target.tvRideFinalPrice = null;
    target.tvRideFinalPriceWithGiftCode = null;
    target.tvEachPassengerRentText = null;
    target.tvEachPassengerRent = null;
    target.tvRideReservationPriceText = null;
    target.tvRideReservationPrice = null;
    target.tvRideFinalPriceText = null;
    target.tvRideGiftCodeText = null;
    target.tvRidePaymentRulesText = null;
    target.btnReserve = null;
    target.btnCancel = null;
    target.sbtnRideIsGift = null;
    target.vRedLine = null;
    target.prgReserve = null;

    // Removing the listeners stops a late click from calling into a target whose fields are now
    // null.
    btnReserveView.setOnClickListener(null);
    btnReserveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    sbtnRideIsGiftView.setOnClickListener(null);
    sbtnRideIsGiftView = null;
  }
}
