/*
 * Connects a UserEmailAndPhoneHolder to its views. The constructor looks up three views by id in
 * the source view and stores them in the holder's fields, and unbind clears them again. The holder
 * stays in target until unbind runs, so each binding can be unbound only once.
 */
package com.raltevo.adapters.EditProfile.UserEmailAndPhone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class UserEmailAndPhoneHolder_ViewBinding implements Unbinder {
  private UserEmailAndPhoneHolder target;

  @UiThread
  public UserEmailAndPhoneHolder_ViewBinding(UserEmailAndPhoneHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.tvEditProfileEmailAndPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvEditProfileEmailAndPhoneTitle, "field 'tvEditProfileEmailAndPhoneTitle'", CustomBodyTextView.class);
    target.tvEditProfileEmailAndPhone = Utils.findRequiredViewAsType(source, R.id.tvEditProfileEmailAndPhone, "field 'tvEditProfileEmailAndPhone'", CustomBodyTextView.class);
    target.imgValidEmailOrPhone = Utils.findRequiredViewAsType(source, R.id.imgValidEmailOrPhone, "field 'imgValidEmailOrPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEmailAndPhoneHolder target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvEditProfileEmailAndPhoneTitle = null;
    target.tvEditProfileEmailAndPhone = null;
    target.imgValidEmailOrPhone = null;
  }
}
