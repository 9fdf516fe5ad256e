/*
 * Connects the dialog's OK button to btnOkClicked and removes that connection on unbind. The
 * one-argument constructor searches the dialog window's decor view. The click goes through a
 * debouncing listener. unbind clears the listener and both references, and a second call throws
 * IllegalStateException.
 */
package com.raltevo.Activities.authentication.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class InvalidEmailOrPasswordDialog_ViewBinding implements Unbinder {
  private InvalidEmailOrPasswordDialog target;

  private View btnOkView;

  @UiThread
  public InvalidEmailOrPasswordDialog_ViewBinding(InvalidEmailOrPasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvalidEmailOrPasswordDialog_ViewBinding(final InvalidEmailOrPasswordDialog target,
      View source) {
    this.target = target;

    View view;
    // The description string names the bound method, so an error about a missing btnOk view shows
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'btnOkClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvalidEmailOrPasswordDialog target = this.target;
    // Setting target to null marks the binding as cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
