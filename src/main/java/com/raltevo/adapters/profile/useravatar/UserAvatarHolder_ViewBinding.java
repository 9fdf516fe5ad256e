/*
 * Looks up imgUserAvatar by id in the source view, throwing if it is missing or not an ImageView,
 * and clears it on unbind.
 */
package com.raltevo.adapters.profile.useravatar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;

public class UserAvatarHolder_ViewBinding implements Unbinder {
  private UserAvatarHolder target;

  @UiThread
  public UserAvatarHolder_ViewBinding(UserAvatarHolder target, View source) {
    this.target = target;

    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.imgUserAvatar, "field 'imgUserAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAvatarHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserAvatar = null;
  }
}
