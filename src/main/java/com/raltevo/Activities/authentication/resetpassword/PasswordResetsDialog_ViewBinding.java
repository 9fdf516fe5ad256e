/*
 * Connects the dialog's OK button to btnOktClicked through ButterKnife's generated binding. The
 * single-argument constructor searches the dialog window's decor view, and unbind removes the
 * listener and both references.
 */
package com.raltevo.Activities.authentication.resetpassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class PasswordResetsDialog_ViewBinding implements Unbinder {
  private PasswordResetsDialog target;

  private View btnOkView;

  @UiThread
  public PasswordResetsDialog_ViewBinding(PasswordResetsDialog target) {
    // The decor view only holds btnOk once the dialog has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordResetsDialog_ViewBinding(final PasswordResetsDialog target, View source) {
    this.target = target;

    View view;
    // Throws if btnOk is missing from the layout, and the description names the method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'btnOkClicked'");
    btnOkView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the current one
    // has been handled.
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
    // A second unbind throws here instead of failing on the nulled view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
