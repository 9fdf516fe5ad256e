/*
 * Wires a UserAvatarViewerActivity to its layout: the constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches click listeners on the back and
 * remove-avatar images that call the matching activity methods. It keeps the activity and the two
 * clickable views so that unbind can later clear the fields and detach the listeners. Construction
 * needs the activity's content view to be set already, and unbind may run only once.
 */
package com.raltevo.Activities.profile.avatarviewer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class UserAvatarViewerActivity_ViewBinding implements Unbinder {
  private UserAvatarViewerActivity target;

  /**
   * Kept only so unbind can remove its click listener, since the activity field holding the same
   * view is nulled first.
   */
  private View imgBackUserAvatarActivityView;

  private View imgRemoveAvatarView;

  @UiThread
  public UserAvatarViewerActivity_ViewBinding(UserAvatarViewerActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAvatarViewerActivity_ViewBinding(final UserAvatarViewerActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the id is absent, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.imgBackUserAvatarActivity, "field 'imgBackUserAvatarActivity' and method 'onimgBackUserAvatarActivityClicked'");
    target.imgBackUserAvatarActivity = Utils.castView(view, R.id.imgBackUserAvatarActivity, "field 'imgBackUserAvatarActivity'", ImageView.class);
    imgBackUserAvatarActivityView = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap does not call
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimgBackUserAvatarActivityClicked();
      }
    });
    // Each typed lookup also throws if the found view is not of the given class.
    target.imgUserAvataActivity = Utils.findRequiredViewAsType(source, R.id.imgUserAvataActivity, "field 'imgUserAvataActivity'", ImageView.class);
    target.tvUserNameUserAvatarActivity = Utils.findRequiredViewAsType(source, R.id.tvUserNameUserAvatarActivity, "field 'tvUserNameUserAvatarActivity'", CustomTitleTextView.class);
    view = Utils.findRequiredView(source, R.id.imgRemoveAvatar, "field 'imgRemoveAvatar' and method 'onimgRemoveAvatarClicked'");
    target.imgRemoveAvatar = Utils.castView(view, R.id.imgRemoveAvatar, "field 'imgRemoveAvatar'", ImageView.class);
    imgRemoveAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimgRemoveAvatarClicked();
      }
    });
    target.rvUserAvatar = Utils.findRequiredViewAsType(source, R.id.rvUuserAvatar, "field 'rvUserAvatar'", RecyclerView.class);
    target.tvUserAvatarCount = Utils.findRequiredViewAsType(source, R.id.tvUserAvatarCount, "field 'tvUserAvatarCount'", CustomTitleTextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.userAvatarActivityRoot, "field 'relative'", RelativeLayout.class);
    target.rlUserAvatarToolbarParent = Utils.findRequiredViewAsType(source, R.id.rlUserAvatarToolbarParent, "field 'rlUserAvatarToolbarParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAvatarViewerActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackUserAvatarActivity = null;
    target.imgUserAvataActivity = null;
    target.tvUserNameUserAvatarActivity = null;
    target.imgRemoveAvatar = null;
    target.rvUserAvatar = null;
    target.tvUserAvatarCount = null;
    target.relative = null;
    target.rlUserAvatarToolbarParent = null;

    // Detaching the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    imgBackUserAvatarActivityView.setOnClickListener(null);
    imgBackUserAvatarActivityView = null;
    imgRemoveAvatarView.setOnClickListener(null);
    imgRemoveAvatarView = null;
  }
}
