/*
 * Connects ReportCommentBottomSheet to its layout: the constructor finds the root layout and
 * routes its clicks to onReportClicked. unbind detaches that click listener and drops both
 * references.
 */
package com.raltevo.Fragments.commentreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class ReportCommentBottomSheet_ViewBinding implements Unbinder {
  private ReportCommentBottomSheet target;

  private View llBottomSheetRoot;

  @UiThread
  public ReportCommentBottomSheet_ViewBinding(final ReportCommentBottomSheet target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks llBottomSheetRoot; the message names the method that needed it.
    view = Utils.findRequiredView(source, R.id.llBottomSheetRoot, "method 'onReportClicked'");
    llBottomSheetRoot = view;
    // The debouncing listener drops a second click arriving in the same frame, so a double tap
    // gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time fails here instead of touching a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llBottomSheetRoot.setOnClickListener(null);
    llBottomSheetRoot = null;
  }
}
