/*
 * Fills and clears the six views of a RateAndCommentHolder. The constructor looks up each view by
 * id in source and casts it to the field's class before storing it on the holder; unbind then
 * drops the holder reference and nulls every field, so each binding object is good for one bind
 * and one unbind.
 */
package com.raltevo.adapters.profile.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RateAndCommentHolder_ViewBinding implements Unbinder {
  private RateAndCommentHolder target;

  @UiThread
  public RateAndCommentHolder_ViewBinding(RateAndCommentHolder target, View source) {
    this.target = target;

    // A missing id or mismatched class throws here with the quoted field name in the message, so
    // the layout must contain all six ids.
    target.imgUserAvatarComment = Utils.findRequiredViewAsType(source, R.id.imgUserAvatarComment, "field 'imgUserAvatarComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", CustomBodyTextView.class);
    target.tvUserNameComment = Utils.findRequiredViewAsType(source, R.id.tvUserNameComment, "field 'tvUserNameComment'", CustomTitleTextView.class);
    target.tvUserScoreComment = Utils.findRequiredViewAsType(source, R.id.tvUserScoreComment, "field 'tvUserScoreComment'", CustomTitleTextView.class);
    target.llUserScoreComment = Utils.findRequiredViewAsType(source, R.id.llUserScoreComment, "field 'llUserScoreComment'", LinearLayout.class);
    target.rlMoreItemComment = Utils.findRequiredViewAsType(source, R.id.rlMoreItemComment, "field 'rlMoreItemComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateAndCommentHolder target = this.target;
    // A repeated unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserAvatarComment = null;
    target.tvComment = null;
    target.tvUserNameComment = null;
    target.tvUserScoreComment = null;
    target.llUserScoreComment = null;
    target.rlMoreItemComment = null;
  }
}
