/*
 * Wires RegisterPasswordFragment's bound fields and its next-step click to the inflated view, and
 * undoes that wiring on unbind. The constructor looks up each required id in source and assigns it
 * into the fragment. It routes clicks on btnNextState through a debouncing listener to
 * btnNextStateClicked. unbind nulls those fields and detaches the listener.
 */
package com.raltevo.Fragments.authentication.orgregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;

public class RegisterPasswordFragment_ViewBinding implements Unbinder {
  private RegisterPasswordFragment target;

  /**
   * Kept only so unbind can detach the click listener; the button itself is not stored on the
   * fragment.
   */
  private View btnNextStateView;

  @UiThread
  public RegisterPasswordFragment_ViewBinding(final RegisterPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", CustomBodyEditText.class);
    target.rlNextState = Utils.findRequiredViewAsType(source, R.id.rlNextState, "field 'rlNextState'", RelativeLayout.class);
    // A required lookup, so a layout without this id fails here instead of leaving the click
    // unwired.
    view = Utils.findRequiredView(source, R.id.btnNextState, "method 'btnNextStateClicked'");
    btnNextStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextStateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPasswordFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilPassword = null;
    target.etPassword = null;
    target.rlNextState = null;

    btnNextStateView.setOnClickListener(null);
    btnNextStateView = null;
  }
}
