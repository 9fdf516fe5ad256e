/*
 * Connects UserInfoDialogBottomSheet's @BindView fields and @OnClick methods to the views that
 * setupDialog inflates. The constructor runs from ButterKnife.bind: it looks up each view by id,
 * casts it to the field's type and stores it in the fragment. It also gives the call, profile and
 * close buttons listeners that forward to callToUser, goToUserProfile and close. unbind reverses
 * all of this and may run only once.
 */
package com.raltevo.Fragments.UserInfoDialogBottomSheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class UserInfoDialogBottomSheet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private UserInfoDialogBottomSheet target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * fields are nulled; the close button has no fragment field, so closeView is its only reference.
   */
  private View callToUserView;
  private View goToUserProfileView;
  private View closeView;

  @UiThread
  public UserInfoDialogBottomSheet_ViewBinding(final UserInfoDialogBottomSheet target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // a different type, so the layout and the field types must match.
    target.tvRideInfoBtnsUserRate = Utils.findRequiredViewAsType(source, R.id.tvRideInfoBtnsUserRate, "field 'tvRideInfoBtnsUserRate'", CustomTitleTextView.class);
    target.tvRideInfoBtnsUserName = Utils.findRequiredViewAsType(source, R.id.tvRideInfoBtnsUserName, "field 'tvRideInfoBtnsUserName'", CustomTitleTextView.class);
    target.tvRideInfoBtnsUserState = Utils.findRequiredViewAsType(source, R.id.tvRideInfoBtnsUserState, "field 'tvRideInfoBtnsUserState'", CustomBodyTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnRideInfoBtnsCallToUser, "field 'btnRideInfoBtnsCallToUser' and method 'callToUser'");
    target.btnRideInfoBtnsCallToUser = Utils.castView(view, R.id.btnRideInfoBtnsCallToUser, "field 'btnRideInfoBtnsCallToUser'", CustomButton.class);
    callToUserView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRideInfoBtnsUserProfile, "field 'btnRideInfoBtnsUserProfile' and method 'goToUserProfile'");
    target.btnRideInfoBtnsUserProfile = Utils.castView(view, R.id.btnRideInfoBtnsUserProfile, "field 'btnRideInfoBtnsUserProfile'", CustomButton.class);
    goToUserProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToUserProfile();
      }
    });
    target.rlRideInfoSheetLayout = Utils.findRequiredViewAsType(source, R.id.rlRideInfoSheetLayout, "field 'rlRideInfoSheetLayout'", RelativeLayout.class);
    target.imgRideInfoBtnsUserImage = Utils.findRequiredViewAsType(source, R.id.imgRideInfoBtnsUserImage, "field 'imgRideInfoBtnsUserImage'", ImageView.class);
    target.llRideInfoBtnsUserRate = Utils.findRequiredViewAsType(source, R.id.llRideInfoBtnsUserRate, "field 'llRideInfoBtnsUserRate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRideInfoBtnsClose, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoDialogBottomSheet target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRideInfoBtnsUserRate = null;
    target.tvRideInfoBtnsUserName = null;
    target.tvRideInfoBtnsUserState = null;
    target.btnRideInfoBtnsCallToUser = null;
    target.btnRideInfoBtnsUserProfile = null;
    target.rlRideInfoSheetLayout = null;
    target.imgRideInfoBtnsUserImage = null;
    target.llRideInfoBtnsUserRate = null;

    // Removing the listeners releases the anonymous classes, which each hold a reference to the
    // fragment.
    callToUserView.setOnClickListener(null);
    callToUserView = null;
    goToUserProfileView.setOnClickListener(null);
    goToUserProfileView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
