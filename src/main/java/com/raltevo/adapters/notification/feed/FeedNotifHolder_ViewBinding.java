/*
 * Finds each view that FeedNotifHolder declares by id, checks its type, and stores it in the
 * holder's field. unbind releases these references. It may run only once per binding, because it
 * clears the stored target and throws on any later call.
 */
package com.raltevo.adapters.notification.feed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class FeedNotifHolder_ViewBinding implements Unbinder {
  private FeedNotifHolder target;

  @UiThread
  public FeedNotifHolder_ViewBinding(FeedNotifHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view with this id is missing or has another type, so the
    // layout must contain all six views.
    target.imgUserAvatarFeedNotif = Utils.findRequiredViewAsType(source, R.id.imgUserAvatarFeedNotif, "field 'imgUserAvatarFeedNotif'", ImageView.class);
    target.imgNotifFeedType = Utils.findRequiredViewAsType(source, R.id.imgNotifFeedType, "field 'imgNotifFeedType'", ImageView.class);
    target.tvNotifFeedType = Utils.findRequiredViewAsType(source, R.id.tvNotifFeedType, "field 'tvNotifFeedType'", CustomTitleTextView.class);
    target.tvNotifFeedTime = Utils.findRequiredViewAsType(source, R.id.tvNotifFeedTime, "field 'tvNotifFeedTime'", CustomBodyTextView.class);
    target.tvNotifFeedDesc = Utils.findRequiredViewAsType(source, R.id.tvNotifFeedDesc, "field 'tvNotifFeedDesc'", CustomBodyTextView.class);
    target.btnSeeTheNotif = Utils.findRequiredViewAsType(source, R.id.btnSeeTheNotif, "field 'btnSeeTheNotif'", CustomButton.class);
  }

  @Override
  @CallSuper public void unbind() {
    FeedNotifHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserAvatarFeedNotif = null;
    target.imgNotifFeedType = null;
    target.tvNotifFeedType = null;
    target.tvNotifFeedTime = null;
    target.tvNotifFeedDesc = null;
    target.btnSeeTheNotif = null;
  }
}
