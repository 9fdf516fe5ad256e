/*
 * Binds EditProfileActivity's rvEditProfile list and sends the done and close buttons to
 * onEditProfileDone and onEditProfileClose through debouncing listeners. unbind clears the field
 * and both listeners once and throws IllegalStateException on any later call.
 */
package com.raltevo.Activities.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  private View btnEditProfileDoneView;
  private View btnEditProfileCloseView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // The decor view is the lookup root, so the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if rvEditProfile is missing or is not a RecyclerView.
    target.rvEditProfile = Utils.findRequiredViewAsType(source, R.id.rvEditProfile, "field 'rvEditProfile'", RecyclerView.class);
    // Done and close have no activity fields; their views are kept here only so unbind can detach
    // the listeners.
    view = Utils.findRequiredView(source, R.id.btnEditProfileDone, "method 'onEditProfileDone'");
    btnEditProfileDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditProfileClose, "method 'onEditProfileClose'");
    btnEditProfileCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind reaches the guard above instead of nulling
    // fields a second time.
    this.target = null;

    target.rvEditProfile = null;

    btnEditProfileDoneView.setOnClickListener(null);
    btnEditProfileDoneView = null;
    btnEditProfileCloseView.setOnClickListener(null);
    btnEditProfileCloseView = null;
  }
}
