/*
 * Connects RemoveAvatarDialog's refuse and remove views to its ontvRefuseClicked and
 * ontvRemoveClicked methods with debounced click listeners. The views are found under the dialog
 * window's decor view or a given root, and they are kept so unbind can clear their listeners.
 * unbind works once and throws on a second call.
 */
package com.raltevo.Activities.profile.avatarviewer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class RemoveAvatarDialog_ViewBinding implements Unbinder {
  private RemoveAvatarDialog target;

  private View tvRefuseView;
  private View tvRemoveView;

  @UiThread
  public RemoveAvatarDialog_ViewBinding(RemoveAvatarDialog target) {
    // The dialog's content must already be set, because the views are looked up under its window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoveAvatarDialog_ViewBinding(final RemoveAvatarDialog target, View source) {
    this.target = target;

    View view;
    // Only the click handler is wired; the dialog gets no field for this view, and a missing id
    // makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.tvRefuse, "method 'ontvRefuseClicked'");
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvRefuseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemove, "method 'ontvRemoveClicked'");
    tvRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvRemoveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat call fail at the check above.
    target = null;

    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
  }
}
