/*
 * Connects ten views found in a layout root to fields of RideGetFairDialogBottomSheet and sends
 * taps on its two buttons to that sheet's handlers. The constructor looks up every view by id and
 * keeps the two clickable views so unbind can detach their listeners later. unbind may run once:
 * it nulls the target's view fields and removes both listeners, and a second call throws.
 */
package com.raltevo.Fragments.RideGetFairDialogBottomSheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideGetFairDialogBottomSheet_ViewBinding implements Unbinder {
  /**
   * The only link to the sheet; setting it to null is what marks the bindings as cleared.
   */
  private RideGetFairDialogBottomSheet target;

  /**
   * Kept as a plain View so unbind can still remove the listener after it has already nulled the
   * target's typed button field.
   */
  private View btnRideGetFairCloseView;

  private View btnInsertFairCodeView;

  @UiThread
  public RideGetFairDialogBottomSheet_ViewBinding(final RideGetFairDialogBottomSheet target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another class, and the
    // quoted text names the field in that error. The first missing view stops the constructor, so
    // the order of these lines only decides which one is reported.
    target.tvRideGetFairTitle = Utils.findRequiredViewAsType(source, R.id.tvRideGetFairTitle, "field 'tvRideGetFairTitle'", CustomTitleTextView.class);
    target.tvAllPaid = Utils.findRequiredViewAsType(source, R.id.tvAllPaid, "field 'tvAllPaid'", CustomBodyTextView.class);
    target.tvFinishedFair = Utils.findRequiredViewAsType(source, R.id.tvFinishedFair, "field 'tvFinishedFair'", CustomBodyTextView.class);
    target.imgRideGetFairClose = Utils.findRequiredViewAsType(source, R.id.imgRideGetFairClose, "field 'imgRideGetFairClose'", ImageView.class);
    target.llInsertFairCode = Utils.findRequiredViewAsType(source, R.id.llInsertFairCode, "field 'llInsertFairCode'", LinearLayout.class);
    // Buttons are looked up as plain Views first so the same object can carry the click listener
    // and then be cast for the typed field. The message names the method too, since a missing view
    // also breaks the click binding.
    view = Utils.findRequiredView(source, R.id.btnRideGetFairClose, "field 'btnRideGetFairClose' and method 'onRideGetFairClose'");
    target.btnRideGetFairClose = Utils.castView(view, R.id.btnRideGetFairClose, "field 'btnRideGetFairClose'", CustomButton.class);
    btnRideGetFairCloseView = view;
    // The debouncing listener ignores further taps until it re-enables itself, then passes the
    // tapped view to the target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideGetFairClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInsertFairCode, "field 'btnInsertFairCode' and method 'onInsertFairCode'");
    target.btnInsertFairCode = Utils.castView(view, R.id.btnInsertFairCode, "field 'btnInsertFairCode'", CustomButton.class);
    btnInsertFairCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInsertFairCode(p0);
      }
    });
    target.acetInsertFairCode = Utils.findRequiredViewAsType(source, R.id.acetInsertFairCode, "field 'acetInsertFairCode'", AutoCompleteTextView.class);
    target.rvPassengersInGetFair = Utils.findRequiredViewAsType(source, R.id.rvPassengersInGetFair, "field 'rvPassengersInGetFair'", RecyclerView.class);
    target.prgInsertFairCode = Utils.findRequiredViewAsType(source, R.id.prgInsertFairCode, "field 'prgInsertFairCode'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideGetFairDialogBottomSheet target = this.target;
    // A second unbind fails here. this.target is cleared before the fields, so the binding counts
    // as unbound even if a later line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRideGetFairTitle = null;
    target.tvAllPaid = null;
    target.tvFinishedFair = null;
    target.imgRideGetFairClose = null;
    target.llInsertFairCode = null;
    target.btnRideGetFairClose = null;
    target.btnInsertFairCode = null;
    target.acetInsertFairCode = null;
    target.rvPassengersInGetFair = null;
    target.prgInsertFairCode = null;

    // Removing the listeners stops the views from holding callbacks that capture the target.
    btnRideGetFairCloseView.setOnClickListener(null);
    btnRideGetFairCloseView = null;
    btnInsertFairCodeView.setOnClickListener(null);
    btnInsertFairCodeView = null;
  }
}
