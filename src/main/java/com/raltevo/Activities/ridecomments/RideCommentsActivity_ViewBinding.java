/*
 * Binds the view fields and click handlers of RideCommentsActivity to views found under a root
 * view, and releases them again. The constructor finds each view by its id, casts it to the
 * field's type and stores it in the activity. For the send icon and the back layout, it also sets
 * click listeners that call the activity's handler methods. It keeps those two views so that
 * unbind can remove their listeners. unbind can succeed only once; a second call throws.
 */
package com.raltevo.Activities.ridecomments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class RideCommentsActivity_ViewBinding implements Unbinder {
  private RideCommentsActivity target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View imgSendTripCommentsView;

  private View rlBackChatActivityView;

  @UiThread
  public RideCommentsActivity_ViewBinding(RideCommentsActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RideCommentsActivity_ViewBinding(final RideCommentsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field that is being bound.
    target.tripCommentsActivityToolbar = Utils.findRequiredViewAsType(source, R.id.tripCommentsActivityToolbar, "field 'tripCommentsActivityToolbar'", Toolbar.class);
    target.tvDriverLasOnlineTime = Utils.findRequiredViewAsType(source, R.id.tvDriverLasOnlineTime, "field 'tvDriverLasOnlineTime'", CustomBodyTextView.class);
    target.rvTripComments = Utils.findRequiredViewAsType(source, R.id.rvTripComments, "field 'rvTripComments'", RecyclerView.class);
    target.prgLoadMore = Utils.findRequiredViewAsType(source, R.id.prgLoadMore, "field 'prgLoadMore'", ProgressBar.class);
    target.prgSendingComment = Utils.findRequiredViewAsType(source, R.id.prgSendingComment, "field 'prgSendingComment'", ProgressBar.class);
    target.etTripCommentContent = Utils.findRequiredViewAsType(source, R.id.etTripCommentContent, "field 'etTripCommentContent'", CustomBodyEditText.class);
    // This view backs both a field and a click handler, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.imgSendTripComments, "field 'imgSendTripComments' and method 'onimgSendTripCommentsClicked'");
    target.imgSendTripComments = Utils.castView(view, R.id.imgSendTripComments, "field 'imgSendTripComments'", ImageView.class);
    imgSendTripCommentsView = view;
    // The debouncing listener ignores fast repeated clicks before it calls the send handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimgSendTripCommentsClicked();
      }
    });
    target.llNoComment = Utils.findRequiredViewAsType(source, R.id.llNoComment, "field 'llNoComment'", LinearLayout.class);
    // The back layout gets only a click handler; no field is bound for it.
    view = Utils.findRequiredView(source, R.id.rlBackChatActivity, "method 'onrlBackChatActivityClicked'");
    rlBackChatActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrlBackChatActivityClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RideCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind fails at the check above.
    this.target = null;

    target.tripCommentsActivityToolbar = null;
    target.tvDriverLasOnlineTime = null;
    target.rvTripComments = null;
    target.prgLoadMore = null;
    target.prgSendingComment = null;
    target.etTripCommentContent = null;
    target.imgSendTripComments = null;
    target.llNoComment = null;

    // Removing the listeners breaks their link to the activity, which each listener holds through
    // the captured target.
    imgSendTripCommentsView.setOnClickListener(null);
    imgSendTripCommentsView = null;
    rlBackChatActivityView.setOnClickListener(null);
    rlBackChatActivityView = null;
  }
}
