/*
 * Connects the DatePickerBottomSheetDialog fields to views in its layout and routes the accept and
 * cancel clicks to its handler methods. The constructor finds each view, casts it and attaches the
 * click listeners. unbind clears both the fields and the listeners, and it may run only once.
 */
package com.raltevo.Fragments.authentication.orgregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.Views.Widgets.numberpicker.NumberPicker;

public class DatePickerBottomSheetDialog_ViewBinding implements Unbinder {
  private DatePickerBottomSheetDialog target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners later.
   */
  private View tvAcceptView;

  private View tvCancelView;

  @UiThread
  public DatePickerBottomSheetDialog_ViewBinding(DatePickerBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and then used both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.tvAccept, "field 'tvAccept' and method 'tvAcceptClicked'");
    target.tvAccept = Utils.castView(view, R.id.tvAccept, "field 'tvAccept'", CustomTitleTextView.class);
    tvAcceptView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so a double tap does not
    // call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAcceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'setTvCancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", CustomTitleTextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvCancelClicked();
      }
    });
    target.npYears = Utils.findRequiredViewAsType(source, R.id.npYears, "field 'npYears'", NumberPicker.class);
    target.npMonths = Utils.findRequiredViewAsType(source, R.id.npMonths, "field 'npMonths'", NumberPicker.class);
    target.npDays = Utils.findRequiredViewAsType(source, R.id.npDays, "field 'npDays'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerBottomSheetDialog target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccept = null;
    target.tvCancel = null;
    target.npYears = null;
    target.npMonths = null;
    target.npDays = null;

    // Removing the listeners stops the anonymous listener classes from keeping the fragment alive
    // through their captured target.
    tvAcceptView.setOnClickListener(null);
    tvAcceptView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
