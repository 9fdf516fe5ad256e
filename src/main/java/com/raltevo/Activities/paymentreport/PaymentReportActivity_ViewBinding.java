/*
 * Binds PaymentReportActivity's view pager, tab layout and toolbar fields from its layout and
 * routes clicks on the back container to onrlBackPaymentReportClicked. The clickable view is
 * remembered so unbind can remove its listener and clear the activity's fields; unbind may run
 * only once.
 */
package com.raltevo.Activities.paymentreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class PaymentReportActivity_ViewBinding implements Unbinder {
  private PaymentReportActivity target;

  private View rlBackPaymentReportView;

  @UiThread
  public PaymentReportActivity_ViewBinding(PaymentReportActivity target) {
    // The decor view is the lookup root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentReportActivity_ViewBinding(final PaymentReportActivity target, View source) {
    this.target = target;

    View view;
    target.paymentReportViewPager = Utils.findRequiredViewAsType(source, R.id.paymentReportViewPager, "field 'paymentReportViewPager'", ViewPager.class);
    target.paymentReportTablayout = Utils.findRequiredViewAsType(source, R.id.paymentReportTablayout, "field 'paymentReportTablayout'", TabLayout.class);
    target.paymentReportToolbar = Utils.findRequiredViewAsType(source, R.id.paymentReportToolbar, "field 'paymentReportToolbar'", Toolbar.class);
    // Throws if the back container is missing; the quoted method name appears in that error.
    view = Utils.findRequiredView(source, R.id.rlBackPaymentReport, "method 'onrlBackPaymentReportClicked'");
    rlBackPaymentReportView = view;
    // Debounced, so rapid repeated taps on the back container do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrlBackPaymentReportClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentReportActivity target = this.target;
    // this.target is cleared right after this check, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbinding.
    target.paymentReportViewPager = null;
    target.paymentReportTablayout = null;
    target.paymentReportToolbar = null;

    rlBackPaymentReportView.setOnClickListener(null);
    rlBackPaymentReportView = null;
  }
}
