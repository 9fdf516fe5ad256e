/*
 * Finds ShowUserAvatarFragment's progress bar and avatar image under the root view it is given and
 * assigns them onto the fragment. unbind later nulls both fields and drops the fragment reference.
 */
package com.raltevo.Activities.profile.avatarviewer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;

public class ShowUserAvatarFragment_ViewBinding implements Unbinder {
  private ShowUserAvatarFragment target;

  @UiThread
  public ShowUserAvatarFragment_ViewBinding(ShowUserAvatarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // broken layout fails here instead of leaving a null field.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowUserAvatarFragment target = this.target;
    // unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.imgAvatar = null;
  }
}
