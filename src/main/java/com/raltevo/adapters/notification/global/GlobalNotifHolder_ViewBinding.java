/*
 * Binds the holder's view fields by looking up each id under the row view and casting it to the
 * field's type, failing fast when an id is missing or of the wrong type; unbind later clears those
 * fields and the stored target.
 */
package com.raltevo.adapters.notification.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class GlobalNotifHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is caught.
   */
  private GlobalNotifHolder target;

  @UiThread
  public GlobalNotifHolder_ViewBinding(GlobalNotifHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the view is absent, so a layout lacking one
    // of these ids fails here rather than later on use.
    target.imgUserAvatarReminderNotif = Utils.findRequiredViewAsType(source, R.id.imgUserAvatarReminderNotif, "field 'imgUserAvatarReminderNotif'", ImageView.class);
    target.imgNotifTypeReminder = Utils.findRequiredViewAsType(source, R.id.imgNotifTypeReminder, "field 'imgNotifTypeReminder'", ImageView.class);
    target.tvNotifTypeReminder = Utils.findRequiredViewAsType(source, R.id.tvNotifTypeReminder, "field 'tvNotifTypeReminder'", CustomTitleTextView.class);
    target.tvNotifTimeReminder = Utils.findRequiredViewAsType(source, R.id.tvNotifTimeReminder, "field 'tvNotifTimeReminder'", CustomBodyTextView.class);
    target.tvNotifDescReminder = Utils.findRequiredViewAsType(source, R.id.tvNotifDescReminder, "field 'tvNotifDescReminder'", CustomBodyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalNotifHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserAvatarReminderNotif = null;
    target.imgNotifTypeReminder = null;
    target.tvNotifTypeReminder = null;
    target.tvNotifTimeReminder = null;
    target.tvNotifDescReminder = null;
  }
}
