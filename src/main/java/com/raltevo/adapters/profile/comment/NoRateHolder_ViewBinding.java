/*
 * Binds and clears the single message view of a NoRateHolder: the constructor finds it by id in
 * source and checks it is a CustomBodyTextView, and unbind nulls it, throwing if called a second
 * time.
 */
package com.raltevo.adapters.profile.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class NoRateHolder_ViewBinding implements Unbinder {
  private NoRateHolder target;

  @UiThread
  public NoRateHolder_ViewBinding(NoRateHolder target, View source) {
    this.target = target;

    target.tvNoCommentMessage = Utils.findRequiredViewAsType(source, R.id.tvNoCommentMessage, "field 'tvNoCommentMessage'", CustomBodyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoRateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoCommentMessage = null;
  }
}
