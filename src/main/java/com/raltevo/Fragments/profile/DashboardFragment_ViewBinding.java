/*
 * Wires DashboardFragment to its layout: three views are looked up into the fragment's fields, and
 * six clickable views get listeners that call the fragment's handlers. The clickable views are
 * kept in private fields only so unbind can detach their listeners. unbind clears the target
 * first, then nulls the fragment fields and removes each listener, which releases the references
 * the anonymous listeners hold to the fragment. Calling it twice throws.
 */
package com.raltevo.Fragments.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * Kept so unbind can detach the listener from this exact view; the same holds for the five view
   * fields below.
   */
  private View btnShowProfileView;

  private View llProfileWalletView;

  private View llProfileFreeRideView;

  private View llProfileVehicleManagementView;

  private View llProfileSupportView;

  private View llProfileSettingView;

  @UiThread
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn, and each view is stored in its own
    // field before the next lookup overwrites it.
    View view;
    target.imgProfileUserAvatar = Utils.findRequiredViewAsType(source, R.id.imgProfileUserAvatar, "field 'imgProfileUserAvatar'", ImageView.class);
    target.tvProfileUsername = Utils.findRequiredViewAsType(source, R.id.tvProfileUsername, "field 'tvProfileUsername'", CustomTitleTextView.class);
    target.tvProfileAccountBalance = Utils.findRequiredViewAsType(source, R.id.tvProfileAccountBalance, "field 'tvProfileAccountBalance'", CustomTitleTextView.class);
    // The quoted text names the handler in the error thrown when no view with this id exists.
    view = Utils.findRequiredView(source, R.id.btnShowProfile, "method 'onShowProfileClicked'");
    btnShowProfileView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread after this one, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llProfileWallet, "method 'onWalletClicked'");
    llProfileWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWalletClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llProfileFreeRide, "method 'onFreeTravelClicked'");
    llProfileFreeRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreeTravelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llProfileVehicleManagement, "method 'onVehicleManagementClicked'");
    llProfileVehicleManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleManagementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llProfileSupport, "method 'onSupportClicked'");
    llProfileSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llProfileSetting, "method 'onSettingClicked'");
    llProfileSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // target is nulled on the first call, so this guard makes a second unbind fail instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfileUserAvatar = null;
    target.tvProfileUsername = null;
    target.tvProfileAccountBalance = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, and then each
    // view reference is released.
    btnShowProfileView.setOnClickListener(null);
    btnShowProfileView = null;
    llProfileWalletView.setOnClickListener(null);
    llProfileWalletView = null;
    llProfileFreeRideView.setOnClickListener(null);
    llProfileFreeRideView = null;
    llProfileVehicleManagementView.setOnClickListener(null);
    llProfileVehicleManagementView = null;
    llProfileSupportView.setOnClickListener(null);
    llProfileSupportView = null;
    llProfileSettingView.setOnClickListener(null);
    llProfileSettingView = null;
  }
}
