/*
 * Connects MainPageActivity's annotated fields and click handlers to the views of its layout. The
 * constructor finds each required view by id, checks its type and assigns it to the activity, and
 * gives the four tab buttons and the floating button click listeners that call the matching
 * handlers. The one-argument form searches from the activity window's decor view. unbind reverses
 * all of this once: it nulls every bound field, removes the five listeners and throws if called
 * again.
 */
package com.raltevo.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class MainPageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private MainPageActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity fields
   * are cleared.
   */
  private View myRideView;
  private View myNotificationView;
  private View searchView;
  private View myProfileView;
  private View fabView;

  @UiThread
  public MainPageActivity_ViewBinding(MainPageActivity target) {
    // Uses the window's decor view as the search root so any id in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPageActivity_ViewBinding(final MainPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is missing or has
    // another type, so a layout mismatch shows up at bind time.
    target.llMainTabBar = Utils.findRequiredViewAsType(source, R.id.llMainTabBar, "field 'llMainTabBar'", LinearLayout.class);
    target.tvFabStructure = Utils.findRequiredViewAsType(source, R.id.tvFabStructure, "field 'tvFabStructure'", TextView.class);
    // Each clickable view is fetched once as a plain View, cast for the field, stored for unbind
    // and then given a listener; the description names both the field and its handler for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btnMyRide, "field 'btnMyRide' and method 'onMyRideClicked'");
    target.btnMyRide = Utils.castView(view, R.id.btnMyRide, "field 'btnMyRide'", CustomButton.class);
    myRideView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its queued
    // re-enable, so a double tap within one frame calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyRideClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyNotification, "field 'btnMyNotification' and method 'onMyNotificationClicked'");
    target.btnMyNotification = Utils.castView(view, R.id.btnMyNotification, "field 'btnMyNotification'", CustomButton.class);
    myNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyNotificationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onSearchClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", CustomButton.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyProfile, "field 'btnMyProfile' and method 'onProfileClicked'");
    target.btnMyProfile = Utils.castView(view, R.id.btnMyProfile, "field 'btnMyProfile'", CustomButton.class);
    myProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClicked();
      }
    });
    target.imgMyRide = Utils.findRequiredViewAsType(source, R.id.imgMyRide, "field 'imgMyRide'", ImageView.class);
    target.imgMyNotification = Utils.findRequiredViewAsType(source, R.id.imgMyNotification, "field 'imgMyNotification'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.imgMyProfile = Utils.findRequiredViewAsType(source, R.id.imgMyProfile, "field 'imgMyProfile'", ImageView.class);
    target.ivTabbarCurve = Utils.findRequiredViewAsType(source, R.id.ivTabbarCurve, "field 'ivTabbarCurve'", ImageView.class);
    target.ivCurveShadow = Utils.findRequiredViewAsType(source, R.id.ivCurveShadow, "field 'ivCurveShadow'", ImageView.class);
    // Bound as a plain View, so no type check is needed.
    target.vCustomTabBarShadow = Utils.findRequiredView(source, R.id.vCustomTabBarShadow, "field 'vCustomTabBarShadow'");
    target.flContent = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFAB'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the floating-button handler takes the clicked view, which is passed on unchanged.
        target.onFAB(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPageActivity target = this.target;
    // Throws when the bindings are already cleared, so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainTabBar = null;
    target.tvFabStructure = null;
    target.btnMyRide = null;
    target.btnMyNotification = null;
    target.btnSearch = null;
    target.btnMyProfile = null;
    target.imgMyRide = null;
    target.imgMyNotification = null;
    target.imgSearch = null;
    target.imgMyProfile = null;
    target.ivTabbarCurve = null;
    target.ivCurveShadow = null;
    target.vCustomTabBarShadow = null;
    target.flContent = null;
    target.fab = null;

    // Listeners are removed through the stored views because the activity fields are already null
    // by this point.
    myRideView.setOnClickListener(null);
    myRideView = null;
    myNotificationView.setOnClickListener(null);
    myNotificationView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    myProfileView.setOnClickListener(null);
    myProfileView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
