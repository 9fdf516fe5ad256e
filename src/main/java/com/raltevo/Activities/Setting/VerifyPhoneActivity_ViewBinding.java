/*
 * Connects VerifyPhoneActivity to its layout. The constructor looks up each view by id, casts it
 * into the matching activity field, and attaches debounced click listeners that call
 * onNextStateClicked and onBack. The two clicked views are kept here so unbind can detach their
 * listeners. unbind works once: it clears the activity's view fields and listeners, so the binding
 * no longer holds any views.
 */
package com.raltevo.Activities.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  private View btnNextStateView;
  private View btnVerifyPhoneBackView;

  @UiThread
  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // Uses the window's decor view as the root to search, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails here at bind time.
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'etVerificationCode'", CustomBodyEditText.class);
    target.tilVrificationCode = Utils.findRequiredViewAsType(source, R.id.tilVrificationCode, "field 'tilVrificationCode'", TextInputLayout.class);
    target.rlNextState = Utils.findRequiredViewAsType(source, R.id.rlNextState, "field 'rlNextState'", RelativeLayout.class);
    // This view is both a field and a click target, so it is found once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnNextState, "field 'btnNextState' and method 'onNextStateClicked'");
    target.btnNextState = Utils.castView(view, R.id.btnNextState, "field 'btnNextState'", CustomButton.class);
    btnNextStateView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread next runs, so a quick
    // double tap calls onNextStateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStateClicked();
      }
    });
    target.prgNextState = Utils.findRequiredViewAsType(source, R.id.prgNextState, "field 'prgNextState'", ProgressBar.class);
    target.tvSendVerificationAgainCountDown = Utils.findRequiredViewAsType(source, R.id.tvSendVerificationAgainCountDown, "field 'tvSendVerificationAgainCountDown'", CustomBodyTextView.class);
    target.tvSendVerificationAgain = Utils.findRequiredViewAsType(source, R.id.tvSendVerificationAgain, "field 'tvSendVerificationAgain'", CustomBodyTextView.class);
    target.llSendAgain = Utils.findRequiredViewAsType(source, R.id.llSendAgain, "field 'llSendAgain'", LinearLayout.class);
    target.llCallLater = Utils.findRequiredViewAsType(source, R.id.llCallLater, "field 'llCallLater'", LinearLayout.class);
    // The back button has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.btnVerifyPhoneBack, "method 'onBack'");
    btnVerifyPhoneBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerificationCode = null;
    target.tilVrificationCode = null;
    target.rlNextState = null;
    target.btnNextState = null;
    target.prgNextState = null;
    target.tvSendVerificationAgainCountDown = null;
    target.tvSendVerificationAgain = null;
    target.llSendAgain = null;
    target.llCallLater = null;

    // Detaches the listeners so these views no longer reference the activity.
    btnNextStateView.setOnClickListener(null);
    btnNextStateView = null;
    btnVerifyPhoneBackView.setOnClickListener(null);
    btnVerifyPhoneBackView = null;
  }
}
