/*
 * Binds the chat holder's five views. Each annotated field is looked up by id in the row view and
 * cast to its declared type. Later, unbind nulls every field and forgets the holder. The binding
 * is marked for the UI thread, and unbind may run only once.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideChatInfo;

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

public class RideChatInfoHolder_ViewBinding implements Unbinder {
  private RideChatInfoHolder target;

  @UiThread
  public RideChatInfoHolder_ViewBinding(RideChatInfoHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the error message names
    // the field.
    target.tvRideInfoChatCounter = Utils.findRequiredViewAsType(source, R.id.tvRideInfoChatCounter, "field 'tvRideInfoChatCounter'", CustomBodyTextView.class);
    target.tvRideInfoChat = Utils.findRequiredViewAsType(source, R.id.tvRideInfoChat, "field 'tvRideInfoChat'", CustomTitleTextView.class);
    target.imgRideInfoChatIcon = Utils.findRequiredViewAsType(source, R.id.imgRideInfoChatIcon, "field 'imgRideInfoChatIcon'", ImageView.class);
    target.imgRideInfoMoveToChat = Utils.findRequiredViewAsType(source, R.id.imgRideInfoMoveToChat, "field 'imgRideInfoMoveToChat'", ImageView.class);
    target.btnRideInfoMoveToChat = Utils.findRequiredViewAsType(source, R.id.btnRideInfoMoveToChat, "field 'btnRideInfoMoveToChat'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideChatInfoHolder target = this.target;
    // Target is read into a local and nulled before the fields are cleared, so any later call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRideInfoChatCounter = null;
    target.tvRideInfoChat = null;
    target.imgRideInfoChatIcon = null;
    target.imgRideInfoMoveToChat = null;
    target.btnRideInfoMoveToChat = null;
  }
}
