/*
 * Looks up the two photo-row views by id and stores them in the holder's fields, then clears them
 * again on unbind; ButterKnife.bind reaches this class through UserPhotoHolder's constructor.
 */
package com.raltevo.adapters.EditProfile.UserPhoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class UserPhotoHolder_ViewBinding implements Unbinder {
  private UserPhotoHolder target;

  @UiThread
  public UserPhotoHolder_ViewBinding(UserPhotoHolder target, View source) {
    this.target = target;

    target.tvChangePhoto = Utils.findRequiredViewAsType(source, R.id.tvChangePhoto, "field 'tvChangePhoto'", CustomBodyTextView.class);
    target.imgUserPhoto = Utils.findRequiredViewAsType(source, R.id.imgUserPhoto, "field 'imgUserPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPhotoHolder target = this.target;
    // A second unbind finds target already null and throws, since the first call nulls it before
    // clearing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangePhoto = null;
    target.imgUserPhoto = null;
  }
}
