/*
 * Binds RideInfoActivity's layout views to its fields and sends clicks on five buttons to its
 * handler methods, using ButterKnife. The constructor looks up each view by id under a source
 * view, which defaults to the window's decor view. It casts each view and assigns it to the
 * activity, and keeps the views that have click handlers in its own fields. unbind later clears
 * both. The activity's view fields are valid only between construction and unbind, and unbind may
 * run only once.
 */
package com.raltevo.Activities.RideInfo;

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
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, and that is how a second unbind is detected.
   */
  private RideInfoActivity target;

  /**
   * Kept so unbind can remove the click listener. Every view with a handler is stored here,
   * including buttons that have no field on the activity.
   */
  private View btnRideInfoGetFairOrReserveView;
  private View btnRideInfoCancelOrFinishView;
  private View btnRideInfoBackView;
  private View btnMoveToPassengersListView;
  private View btnRideGoneView;

  /**
   * Binds against the whole window by passing its decor view as the search root, so the activity's
   * content view must already be set when this runs.
   */
  @UiThread
  public RideInfoActivity_ViewBinding(RideInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RideInfoActivity_ViewBinding(final RideInfoActivity target, View source) {
    // Every lookup below is required. A missing id throws IllegalStateException naming the field
    // or method from the description string, and a view of another class fails the cast. The
    // layout and the activity's fields must therefore agree.
    this.target = target;

    View view;
    target.tvRideInfoFixButtonSheetTitle = Utils.findRequiredViewAsType(source, R.id.tvRideInfoFixButtonSheetTitle, "field 'tvRideInfoFixButtonSheetTitle'", CustomTitleTextView.class);
    target.tvRideInfoFixButtonSheetBody = Utils.findRequiredViewAsType(source, R.id.tvRideInfoFixButtonSheetBody, "field 'tvRideInfoFixButtonSheetBody'", CustomTitleTextView.class);
    target.tvNumberOfReq = Utils.findRequiredViewAsType(source, R.id.tvNumberOfReq, "field 'tvNumberOfReq'", CustomBodyTextView.class);
    // A view with both a field and a click handler is found once without a type and then cast for
    // the field, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.btnRideInfoGetFairOrReserve, "field 'btnRideInfoGetFairOrReserve' and method 'onRideInfoGetFairOrReserve'");
    target.btnRideInfoGetFairOrReserve = Utils.castView(view, R.id.btnRideInfoGetFairOrReserve, "field 'btnRideInfoGetFairOrReserve'", CustomButton.class);
    btnRideInfoGetFairOrReserveView = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideInfoGetFairOrReserve(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRideInfoCancelOrFinish, "field 'btnRideInfoCancelOrFinish' and method 'onRideInfoCancelOrFinish'");
    target.btnRideInfoCancelOrFinish = Utils.castView(view, R.id.btnRideInfoCancelOrFinish, "field 'btnRideInfoCancelOrFinish'", CustomButton.class);
    btnRideInfoCancelOrFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideInfoCancelOrFinish(p0);
      }
    });
    target.rlBottomActionLayout = Utils.findRequiredViewAsType(source, R.id.rlBottomActionLayout, "field 'rlBottomActionLayout'", RelativeLayout.class);
    target.rlPassengersRequests = Utils.findRequiredViewAsType(source, R.id.rlPassengersRequests, "field 'rlPassengersRequests'", RelativeLayout.class);
    target.rlRideGone = Utils.findRequiredViewAsType(source, R.id.rlRideGone, "field 'rlRideGone'", RelativeLayout.class);
    target.imgFirstPassengerReq = Utils.findRequiredViewAsType(source, R.id.imgFirstPassengerReq, "field 'imgFirstPassengerReq'", ImageView.class);
    target.imgFirstWhiteShadow = Utils.findRequiredViewAsType(source, R.id.imgFirstWhiteShadow, "field 'imgFirstWhiteShadow'", ImageView.class);
    target.imgSecondPassengerReq = Utils.findRequiredViewAsType(source, R.id.imgSecondPassengerReq, "field 'imgSecondPassengerReq'", ImageView.class);
    target.imgSecondWhiteShadow = Utils.findRequiredViewAsType(source, R.id.imgSecondWhiteShadow, "field 'imgSecondWhiteShadow'", ImageView.class);
    target.imgThirdPassengerReq = Utils.findRequiredViewAsType(source, R.id.imgThirdPassengerReq, "field 'imgThirdPassengerReq'", ImageView.class);
    target.rvRideInfo = Utils.findRequiredViewAsType(source, R.id.rvRideInfo, "field 'rvRideInfo'", RecyclerView.class);
    target.vTopShadow = Utils.findRequiredView(source, R.id.vTopShadow, "field 'vTopShadow'");
    target.vCustomPassengersReqShadow = Utils.findRequiredView(source, R.id.vCustomPassengersReqShadow, "field 'vCustomPassengersReqShadow'");
    // This button has no activity field, so the binding holds the only reference that unbind needs
    // to remove the listener.
    view = Utils.findRequiredView(source, R.id.btnRideInfoBack, "method 'onRideInfoBack'");
    btnRideInfoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideInfoBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMoveToPassengersList, "method 'onMoveToPassengersList'");
    btnMoveToPassengersListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveToPassengersList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRideGone, "method 'onRideGone'");
    btnRideGoneView = view;
    // onRideGone takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideGone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RideInfoActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind throws here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the activity from holding the view tree after unbind. Any
    // later access to these fields sees null.
    target.tvRideInfoFixButtonSheetTitle = null;
    target.tvRideInfoFixButtonSheetBody = null;
    target.tvNumberOfReq = null;
    target.btnRideInfoGetFairOrReserve = null;
    target.btnRideInfoCancelOrFinish = null;
    target.rlBottomActionLayout = null;
    target.rlPassengersRequests = null;
    target.rlRideGone = null;
    target.imgFirstPassengerReq = null;
    target.imgFirstWhiteShadow = null;
    target.imgSecondPassengerReq = null;
    target.imgSecondWhiteShadow = null;
    target.imgThirdPassengerReq = null;
    target.rvRideInfo = null;
    target.vTopShadow = null;
    target.vCustomPassengersReqShadow = null;

    // The anonymous listeners capture the activity, so removing each one breaks the link from the
    // view back to it.
    btnRideInfoGetFairOrReserveView.setOnClickListener(null);
    btnRideInfoGetFairOrReserveView = null;
    btnRideInfoCancelOrFinishView.setOnClickListener(null);
    btnRideInfoCancelOrFinishView = null;
    btnRideInfoBackView.setOnClickListener(null);
    btnRideInfoBackView = null;
    btnMoveToPassengersListView.setOnClickListener(null);
    btnMoveToPassengersListView = null;
    btnRideGoneView.setOnClickListener(null);
    btnRideGoneView = null;
  }
}
