/*
 * Binds DialogDepositRecipe's tracking-number text view and routes OK button clicks to onOKClicked
 * through a debouncing listener. The button itself is held only in btnOKView, so that unbind can
 * remove its listener.
 */
package com.raltevo.Activities.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class DialogDepositRecipe_ViewBinding implements Unbinder {
  private DialogDepositRecipe target;

  private View btnOKView;

  @UiThread
  public DialogDepositRecipe_ViewBinding(DialogDepositRecipe target) {
    // Views are found under the dialog window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogDepositRecipe_ViewBinding(final DialogDepositRecipe target, View source) {
    this.target = target;

    View view;
    target.tvIssusTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tvIssusTrackingNumber, "field 'tvIssusTrackingNumber'", CustomTitleTextView.class);
    view = Utils.findRequiredView(source, R.id.btnOK, "method 'onOKClicked'");
    btnOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOKClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDepositRecipe target = this.target;
    // Unbinding twice throws; the target is nulled before its field and the OK listener are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIssusTrackingNumber = null;

    btnOKView.setOnClickListener(null);
    btnOKView = null;
  }
}
