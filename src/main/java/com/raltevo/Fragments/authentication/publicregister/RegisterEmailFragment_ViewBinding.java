/*
 * Binds RegisterEmailFragment's six view fields to the inflated layout and sends debounced clicks
 * on btnNextState to onrlNextStateClicked. The constructor fills the fragment's fields through
 * required lookups by id, so a layout missing any of these ids fails at bind time. unbind nulls
 * the same fields, detaches the click listener and clears the target, so the binding cannot be
 * used again.
 */
package com.raltevo.Fragments.authentication.publicregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;

public class RegisterEmailFragment_ViewBinding implements Unbinder {
  private RegisterEmailFragment target;

  private View btnNextStateView;

  @UiThread
  public RegisterEmailFragment_ViewBinding(final RegisterEmailFragment target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", CustomBodyEditText.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
    target.prgNextState = Utils.findRequiredViewAsType(source, R.id.prgNextState, "field 'prgNextState'", ProgressBar.class);
    // The button is both a bound field and a click source, so one lookup serves both. castView
    // types it as CustomButton for the field, while the plain view gets the listener.
    view = Utils.findRequiredView(source, R.id.btnNextState, "field 'btnNextState' and method 'onrlNextStateClicked'");
    target.btnNextState = Utils.castView(view, R.id.btnNextState, "field 'btnNextState'", CustomButton.class);
    btnNextStateView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after the
    // previous one. This adds to the progress-bar guard inside the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrlNextStateClicked();
      }
    });
    target.imgNextState = Utils.findRequiredViewAsType(source, R.id.imgNextState, "field 'imgNextState'", ImageView.class);
    target.rlNextState = Utils.findRequiredViewAsType(source, R.id.rlNextState, "field 'rlNextState'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterEmailFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.tilEmail = null;
    target.prgNextState = null;
    target.btnNextState = null;
    target.imgNextState = null;
    target.rlNextState = null;

    // Detaching the listener drops the listener's reference to the fragment along with the field
    // references above.
    btnNextStateView.setOnClickListener(null);
    btnNextStateView = null;
  }
}
