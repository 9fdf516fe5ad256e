/*
 * Hand-written equivalent of ButterKnife's generated binding for the reset screen. From a root
 * view, it fills the activity's btnSendPassword, etEmailToRemember and tilEmailToRemember fields
 * and wires the send button and back image to their click methods. unbind clears those fields and
 * listeners once. A second call throws.
 */
package com.raltevo.Activities.authentication.resetpassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View btnSendPasswordView;

  private View imgBackRememberPasswordActivityView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Binding from the decor view requires the activity to have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.btnSendPassword, "field 'btnSendPassword' and method 'btnSendPasswordClicked'");
    // castView throws when the found view is not a CustomButton, so a layout change to the widget
    // type fails here at bind time.
    target.btnSendPassword = Utils.castView(view, R.id.btnSendPassword, "field 'btnSendPassword'", CustomButton.class);
    btnSendPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSendPasswordClicked();
      }
    });
    // findRequiredViewAsType looks up and casts in one step, throwing when the view is absent or
    // of another type.
    target.etEmailToRemember = Utils.findRequiredViewAsType(source, R.id.etEmailToRemember, "field 'etEmailToRemember'", CustomBodyEditText.class);
    target.tilEmailToRemember = Utils.findRequiredViewAsType(source, R.id.tilEmailToRemember, "field 'tilEmailToRemember'", TextInputLayout.class);
    // The back image is not stored on the activity. Its view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.imgBackRememberPasswordActivity, "method 'imgBackRememberPasswordActivityClicked'");
    imgBackRememberPasswordActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBackRememberPasswordActivityClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for nulling its fields after this.target is
    // cleared.
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity from holding views after unbind.
    target.btnSendPassword = null;
    target.etEmailToRemember = null;
    target.tilEmailToRemember = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous click handlers.
    btnSendPasswordView.setOnClickListener(null);
    btnSendPasswordView = null;
    imgBackRememberPasswordActivityView.setOnClickListener(null);
    imgBackRememberPasswordActivityView = null;
  }
}
