/*
 * Binds RateActivity's fields to views in its layout and routes clicks on the close image to
 * onCloseClicked. unbind reverses this once, clearing the fields and detaching the listener; a
 * second call throws.
 */
package com.raltevo.Activities.profile.rate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RateActivity_ViewBinding implements Unbinder {
  private RateActivity target;

  /**
   * Held so unbind can detach the click listener after the activity's field has been nulled.
   */
  private View imgCloseCommentActivityView;

  @UiThread
  public RateActivity_ViewBinding(RateActivity target) {
    // The decor view is the search root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateActivity_ViewBinding(final RateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another class, so all five fields
    // are set once the constructor returns.
    target.llCommentsRoot = Utils.findRequiredViewAsType(source, R.id.llCommentsRoot, "field 'llCommentsRoot'", LinearLayout.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.llBottomSheet, "field 'llBottomSheet'", LinearLayout.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvComments, "field 'rvComments'", RecyclerView.class);
    target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tvCommentsCount, "field 'tvCommentsCount'", CustomTitleTextView.class);
    view = Utils.findRequiredView(source, R.id.imgCloseCommentActivity, "field 'imgCloseCommentActivity' and method 'onCloseClicked'");
    target.imgCloseCommentActivity = Utils.castView(view, R.id.imgCloseCommentActivity, "field 'imgCloseCommentActivity'", ImageView.class);
    imgCloseCommentActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.llCommentsRoot = null;
    target.llBottomSheet = null;
    target.rvComments = null;
    target.tvCommentsCount = null;
    target.imgCloseCommentActivity = null;

    // Removing the listener drops the view's reference to the activity held through the anonymous
    // listener.
    imgCloseCommentActivityView.setOnClickListener(null);
    imgCloseCommentActivityView = null;
  }
}
