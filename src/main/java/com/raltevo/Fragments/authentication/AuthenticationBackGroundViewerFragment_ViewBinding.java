/*
 * Connects the two ButterKnife fields of AuthenticationBackGroundViewerFragment to views in an
 * inflated layout and clears them again on unbind. The constructor fills the fields and unbind
 * sets them back to null.
 */
package com.raltevo.Fragments.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class AuthenticationBackGroundViewerFragment_ViewBinding implements Unbinder {
  private AuthenticationBackGroundViewerFragment target;

  /**
   * Each lookup fails with an error naming the field if the id is missing or the view has a
   * different type.
   */
  @UiThread
  public AuthenticationBackGroundViewerFragment_ViewBinding(AuthenticationBackGroundViewerFragment target,
      View source) {
    this.target = target;

    target.imgAuthenticationImage = Utils.findRequiredViewAsType(source, R.id.imgAuthenticationImage, "field 'imgAuthenticationImage'", ImageView.class);
    target.tvImageText = Utils.findRequiredViewAsType(source, R.id.tvImageText, "field 'tvImageText'", CustomTitleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationBackGroundViewerFragment target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.imgAuthenticationImage = null;
    target.tvImageText = null;
  }
}
