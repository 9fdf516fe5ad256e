/*
 * Connects a UserNameHolder to its views. The constructor finds the two text views and the layout
 * by id and stores them in the holder, and unbind sets those fields back to null.
 */
package com.raltevo.adapters.EditProfile.UserName;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class UserNameHolder_ViewBinding implements Unbinder {
  private UserNameHolder target;

  @UiThread
  public UserNameHolder_ViewBinding(UserNameHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.tvEditProfileUserName = Utils.findRequiredViewAsType(source, R.id.tvEditProfileUserName, "field 'tvEditProfileUserName'", CustomBodyTextView.class);
    target.tvEditProfileUserFamily = Utils.findRequiredViewAsType(source, R.id.tvEditProfileUserFamily, "field 'tvEditProfileUserFamily'", CustomBodyTextView.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.llUserName, "field 'llUserName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNameHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditProfileUserName = null;
    target.tvEditProfileUserFamily = null;
    target.llUserName = null;
  }
}
