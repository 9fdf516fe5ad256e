/*
 * Fills the holder's tvMoreComments field from the source view and clears it again on unbind. Each
 * instance can unbind only once.
 */
package com.raltevo.adapters.profile.morecomments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class MoreCommentsHolder_ViewBinding implements Unbinder {
  private MoreCommentsHolder target;

  @UiThread
  public MoreCommentsHolder_ViewBinding(MoreCommentsHolder target, View source) {
    this.target = target;

    // Throws if no view has this id, or if the view is not a CustomTitleTextView, so a layout
    // without it fails at binding time.
    target.tvMoreComments = Utils.findRequiredViewAsType(source, R.id.tvMoreComments, "field 'tvMoreComments'", CustomTitleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCommentsHolder target = this.target;
    // Because target is nulled just below, a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoreComments = null;
  }
}
