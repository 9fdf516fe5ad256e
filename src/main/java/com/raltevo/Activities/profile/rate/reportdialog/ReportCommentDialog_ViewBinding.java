/*
 * Wires ReportCommentDialog's views and clicks. The one-argument constructor searches the dialog
 * window's decor view; the two-argument one searches a given root. It assigns the reason field and
 * send button onto the dialog and attaches debouncing listeners that call onSendReportClicked and
 * onCancelReportClicked. unbind clears the fields and both listeners, and works only once.
 */
package com.raltevo.Activities.profile.rate.reportdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;

public class ReportCommentDialog_ViewBinding implements Unbinder {
  private ReportCommentDialog target;

  /**
   * Both clickable views are kept so unbind can detach their listeners; the cancel button has no
   * field on the dialog.
   */
  private View btnSendReportView;
  private View btnCancelReportView;

  @UiThread
  public ReportCommentDialog_ViewBinding(ReportCommentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportCommentDialog_ViewBinding(final ReportCommentDialog target, View source) {
    this.target = target;

    View view;
    target.etReportReason = Utils.findRequiredViewAsType(source, R.id.etReportReason, "field 'etReportReason'", CustomBodyEditText.class);
    // The send button is both a field and a click target, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.btnSendReport, "field 'btnSendReport' and method 'onSendReportClicked'");
    target.btnSendReport = Utils.castView(view, R.id.btnSendReport, "field 'btnSendReport'", CustomButton.class);
    btnSendReportView = view;
    // The debouncing listener ignores rapid repeated clicks, which would otherwise call
    // onSendReportClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendReportClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancelReport, "method 'onCancelReportClicked'");
    btnCancelReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelReportClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReportReason = null;
    target.btnSendReport = null;

    // Removing the listeners drops the references their anonymous classes hold to the dialog.
    btnSendReportView.setOnClickListener(null);
    btnSendReportView = null;
    btnCancelReportView.setOnClickListener(null);
    btnCancelReportView = null;
  }
}
