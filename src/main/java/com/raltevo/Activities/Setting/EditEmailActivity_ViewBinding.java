/*
 * Binds EditEmailActivity's email field and submit button, and sends clicks on the submit and back
 * buttons to onEnterEmail and onEnterEmailBack. Lookups run under the given source view or the
 * window's decor view, and they fail at once if an id is missing or belongs to a view of the wrong
 * class.
 */
package com.raltevo.Activities.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomMaterialEditText;

public class EditEmailActivity_ViewBinding implements Unbinder {
  private EditEmailActivity target;

  private View btnEnterEmailView;
  private View btnEnterEmailBackView;

  @UiThread
  public EditEmailActivity_ViewBinding(EditEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEmailActivity_ViewBinding(final EditEmailActivity target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", CustomMaterialEditText.class);
    // The submit button is found once and then cast for the field, so the activity's field and the
    // clicked view are the same instance.
    view = Utils.findRequiredView(source, R.id.btnEnterEmail, "field 'btnEnterEmail' and method 'onEnterEmail'");
    target.btnEnterEmail = Utils.castView(view, R.id.btnEnterEmail, "field 'btnEnterEmail'", CustomButton.class);
    btnEnterEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterEmail(p0);
      }
    });
    // The back button has no activity field, so only this binding keeps a reference for removing
    // its listener.
    view = Utils.findRequiredView(source, R.id.btnEnterEmailBack, "method 'onEnterEmailBack'");
    btnEnterEmailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterEmailBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEmailActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.btnEnterEmail = null;

    btnEnterEmailView.setOnClickListener(null);
    btnEnterEmailView = null;
    btnEnterEmailBackView.setOnClickListener(null);
    btnEnterEmailBackView = null;
  }
}
