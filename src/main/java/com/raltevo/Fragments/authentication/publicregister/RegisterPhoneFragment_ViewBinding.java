/*
 * Binds the phone input, its layout, the next-button container, its icon, the button and the
 * progress bar into a RegisterPhoneFragment, and routes debounced clicks on btnNextState to
 * onNextStateClicked. The button is both a typed field and the click source, so its view is looked
 * up once and then cast. unbind may run only once: it nulls all six fields and detaches the
 * listener, and a second call throws.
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

public class RegisterPhoneFragment_ViewBinding implements Unbinder {
  private RegisterPhoneFragment target;

  /**
   * Keeps the clicked view after target.btnNextState has been nulled, so unbind can still remove
   * its listener.
   */
  private View btnNextStateView;

  @UiThread
  public RegisterPhoneFragment_ViewBinding(final RegisterPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", CustomBodyEditText.class);
    target.tilPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tilPhoneNumber, "field 'tilPhoneNumber'", TextInputLayout.class);
    target.rlNextState = Utils.findRequiredViewAsType(source, R.id.rlNextState, "field 'rlNextState'", RelativeLayout.class);
    target.imgNextState = Utils.findRequiredViewAsType(source, R.id.imgNextState, "field 'imgNextState'", ImageView.class);
    // The description names both the field and the method, since a missing view would break both
    // bindings.
    view = Utils.findRequiredView(source, R.id.btnNextState, "field 'btnNextState' and method 'onNextStateClicked'");
    target.btnNextState = Utils.castView(view, R.id.btnNextState, "field 'btnNextState'", CustomButton.class);
    btnNextStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStateClicked();
      }
    });
    target.prgNextState = Utils.findRequiredViewAsType(source, R.id.prgNextState, "field 'prgNextState'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPhoneFragment target = this.target;
    // target is read and cleared first, so a repeated unbind throws instead of dereferencing
    // btnNextStateView after it was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.tilPhoneNumber = null;
    target.rlNextState = null;
    target.imgNextState = null;
    target.btnNextState = null;
    target.prgNextState = null;

    // Detaching the listener drops the reference it holds to the fragment through the captured
    // target.
    btnNextStateView.setOnClickListener(null);
    btnNextStateView = null;
  }
}
