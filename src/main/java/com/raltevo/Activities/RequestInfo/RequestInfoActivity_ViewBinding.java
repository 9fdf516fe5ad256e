/*
 * Binds RequestInfoActivity to its layout. The constructor resolves twelve views into the
 * activity's fields and attaches debounced click listeners to three buttons: the cancel-or-send
 * button calls onRideInfoShare with the clicked view, the drivers-list button calls
 * onMoveToDriversList, and the back button calls onRequestInfoBack. Only the cancel-or-send button
 * is both a field and a click target; the other two clickable views are held just by this binding.
 * unbind nulls every field, detaches all three listeners, and throws if called twice.
 */
package com.raltevo.Activities.RequestInfo;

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
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class RequestInfoActivity_ViewBinding implements Unbinder {
  private RequestInfoActivity target;

  private View btnRequestInfoCancelOrSendReqView;

  private View btnMoveToDriversListView;

  private View btnRequestInfoBackView;

  @UiThread
  public RequestInfoActivity_ViewBinding(RequestInfoActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestInfoActivity_ViewBinding(final RequestInfoActivity target, View source) {
    this.target = target;

    View view;
    target.rvRequestInfo = Utils.findRequiredViewAsType(source, R.id.rvRequestInfo, "field 'rvRequestInfo'", RecyclerView.class);
    target.tvNumberOfReq = Utils.findRequiredViewAsType(source, R.id.tvNumberOfReq, "field 'tvNumberOfReq'", CustomBodyTextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btnRequestInfoCancelOrSendReq, "field 'btnRequestInfoCancelOrSendReq' and method 'onRideInfoShare'");
    // castView checks that the view found is a CustomButton before it is stored on the activity.
    target.btnRequestInfoCancelOrSendReq = Utils.castView(view, R.id.btnRequestInfoCancelOrSendReq, "field 'btnRequestInfoCancelOrSendReq'", CustomButton.class);
    btnRequestInfoCancelOrSendReqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only one of the three handlers that receives the clicked view; the other two
        // are called with no arguments.
        target.onRideInfoShare(p0);
      }
    });
    target.rlDriversRequests = Utils.findRequiredViewAsType(source, R.id.rlDriversRequests, "field 'rlDriversRequests'", RelativeLayout.class);
    target.rlBottomActionLayout = Utils.findRequiredViewAsType(source, R.id.rlBottomActionLayout, "field 'rlBottomActionLayout'", RelativeLayout.class);
    target.imgFirstDriverReq = Utils.findRequiredViewAsType(source, R.id.imgFirstDriverReq, "field 'imgFirstDriverReq'", ImageView.class);
    target.imgFirstWhiteShadow = Utils.findRequiredViewAsType(source, R.id.imgFirstWhiteShadow, "field 'imgFirstWhiteShadow'", ImageView.class);
    target.imgSecondDriverReq = Utils.findRequiredViewAsType(source, R.id.imgSecondDriverReq, "field 'imgSecondDriverReq'", ImageView.class);
    target.imgSecondWhiteShadow = Utils.findRequiredViewAsType(source, R.id.imgSecondWhiteShadow, "field 'imgSecondWhiteShadow'", ImageView.class);
    target.imgThirdDriverReq = Utils.findRequiredViewAsType(source, R.id.imgThirdDriverReq, "field 'imgThirdDriverReq'", ImageView.class);
    // Both shadow views use an untyped lookup, so any View subclass satisfies these fields.
    target.vTopShadow = Utils.findRequiredView(source, R.id.vTopShadow, "field 'vTopShadow'");
    target.vCustomDriversReqShadow = Utils.findRequiredView(source, R.id.vCustomDriversReqShadow, "field 'vCustomDriversReqShadow'");
    // This button has no activity field; the reference lives only in btnMoveToDriversListView so
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btnMoveToDriversList, "method 'onMoveToDriversList'");
    btnMoveToDriversListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveToDriversList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRequestInfoBack, "method 'onRequestInfoBack'");
    btnRequestInfoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestInfoBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    // Nulling the fields releases the activity's references to views that belong to the torn-down
    // layout.
    target.rvRequestInfo = null;
    target.tvNumberOfReq = null;
    target.btnRequestInfoCancelOrSendReq = null;
    target.rlDriversRequests = null;
    target.rlBottomActionLayout = null;
    target.imgFirstDriverReq = null;
    target.imgFirstWhiteShadow = null;
    target.imgSecondDriverReq = null;
    target.imgSecondWhiteShadow = null;
    target.imgThirdDriverReq = null;
    target.vTopShadow = null;
    target.vCustomDriversReqShadow = null;

    // Each listener is detached before the reference is dropped, because the anonymous listeners
    // capture the activity through target.
    btnRequestInfoCancelOrSendReqView.setOnClickListener(null);
    btnRequestInfoCancelOrSendReqView = null;
    btnMoveToDriversListView.setOnClickListener(null);
    btnMoveToDriversListView = null;
    btnRequestInfoBackView.setOnClickListener(null);
    btnRequestInfoBackView = null;
  }
}
