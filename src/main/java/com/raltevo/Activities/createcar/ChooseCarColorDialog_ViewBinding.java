/*
 * Binds ChooseCarColorDialog's rvColors list and makes tvBtnCancel call onCancelClicked through a
 * debouncing listener. unbind releases the field and the listener once; a repeat call throws
 * IllegalStateException.
 */
package com.raltevo.Activities.createcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class ChooseCarColorDialog_ViewBinding implements Unbinder {
  private ChooseCarColorDialog target;

  private View tvBtnCancelView;

  @UiThread
  public ChooseCarColorDialog_ViewBinding(ChooseCarColorDialog target) {
    // Looks views up from the dialog window's decor view, so its content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCarColorDialog_ViewBinding(final ChooseCarColorDialog target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if rvColors is missing or is not a RecyclerView.
    target.rvColors = Utils.findRequiredViewAsType(source, R.id.rvColors, "field 'rvColors'", RecyclerView.class);
    // The cancel control is a view with no field of its own; only its click method is bound.
    view = Utils.findRequiredView(source, R.id.tvBtnCancel, "method 'onCancelClicked'");
    tvBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCarColorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching the dialog again.
    this.target = null;

    target.rvColors = null;

    tvBtnCancelView.setOnClickListener(null);
    tvBtnCancelView = null;
  }
}
