/*
 * Connects WarningDialog's title, message, OK and Cancel views to the dialog's fields. Clicks on
 * OK call onDiscardChangesClicked and clicks on Cancel call onCancelDiscardChangesClicked. unbind
 * reverses all of this. The one-argument constructor looks the views up under the dialog window's
 * decor view.
 */
package com.raltevo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class WarningDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private WarningDialog target;

  private View tvWarningDialogOKView;
  private View tvWarningDialogCancelView;

  @UiThread
  public WarningDialog_ViewBinding(WarningDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningDialog_ViewBinding(final WarningDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent from source. The quoted description names
    // the field in that error.
    target.tvWarningDialogMessage = Utils.findRequiredViewAsType(source, R.id.tvWarningDialogMessage, "field 'tvWarningDialogMessage'", CustomBodyTextView.class);
    target.tvWarningDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvWarningDialogTitle, "field 'tvWarningDialogTitle'", CustomTitleTextView.class);
    view = Utils.findRequiredView(source, R.id.tvWarningDialogOK, "field 'tvWarningDialogOK' and method 'onDiscardChangesClicked'");
    target.tvWarningDialogOK = Utils.castView(view, R.id.tvWarningDialogOK, "field 'tvWarningDialogOK'", CustomTitleTextView.class);
    // The raw view is kept so unbind can detach its click listener.
    tvWarningDialogOKView = view;
    // The debouncing listener keeps a rapid double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscardChangesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWarningDialogCancel, "field 'tvWarningDialogCancel' and method 'onCancelDiscardChangesClicked'");
    target.tvWarningDialogCancel = Utils.castView(view, R.id.tvWarningDialogCancel, "field 'tvWarningDialogCancel'", CustomTitleTextView.class);
    tvWarningDialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelDiscardChangesClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningDialog target = this.target;
    // target is cleared before anything else, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarningDialogMessage = null;
    target.tvWarningDialogTitle = null;
    target.tvWarningDialogOK = null;
    target.tvWarningDialogCancel = null;

    // Removing the listeners stops the views from holding a reference to the dialog after
    // unbinding.
    tvWarningDialogOKView.setOnClickListener(null);
    tvWarningDialogOKView = null;
    tvWarningDialogCancelView.setOnClickListener(null);
    tvWarningDialogCancelView = null;
  }
}
