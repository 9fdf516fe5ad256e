/*
 * Connects a CommentHolder to its six views by resource id and releases them on unbind. The
 * constructor looks up each view in the row and casts it to its field's type. unbind clears the
 * holder reference first and then nulls every field.
 */
package com.raltevo.adapters.comment;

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

public class CommentHolder_ViewBinding implements Unbinder {
  private CommentHolder target;

  @UiThread
  public CommentHolder_ViewBinding(CommentHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, ends in an exception that names the field, so the
    // layout and the holder must agree.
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
    CommentHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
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
