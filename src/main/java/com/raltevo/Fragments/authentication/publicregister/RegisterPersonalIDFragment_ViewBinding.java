/*
 * Binds the personal ID input, its TextInputLayout and the next-button container into a
 * RegisterPersonalIDFragment, and routes debounced clicks on btnNextState to onNextStateClicked.
 * unbind reverses this once: it nulls the three fields and detaches the listener kept in
 * btnNextStateView. A second unbind throws.
 */
package com.raltevo.Fragments.authentication.publicregister;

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

public class RegisterPersonalIDFragment_ViewBinding implements Unbinder {
  private RegisterPersonalIDFragment target;

  /**
   * Kept only so unbind can remove the listener, since the fragment has no field for this button.
   */
  private View btnNextStateView;

  @UiThread
  public RegisterPersonalIDFragment_ViewBinding(final RegisterPersonalIDFragment target,
      View source) {
    this.target = target;

    View view;
    target.etPersonalId = Utils.findRequiredViewAsType(source, R.id.etPersonalId, "field 'etPersonalId'", CustomBodyEditText.class);
    target.tilPersonalId = Utils.findRequiredViewAsType(source, R.id.tilPersonalId, "field 'tilPersonalId'", TextInputLayout.class);
    target.rlNextState = Utils.findRequiredViewAsType(source, R.id.rlNextState, "field 'rlNextState'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNextState, "method 'onNextStateClicked'");
    btnNextStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPersonalIDFragment target = this.target;
    // Clearing target right after the check makes a second unbind call throw rather than repeat
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPersonalId = null;
    target.tilPersonalId = null;
    target.rlNextState = null;

    // The anonymous listener holds the fragment through the captured target, so it is detached
    // here.
    btnNextStateView.setOnClickListener(null);
    btnNextStateView = null;
  }
}
