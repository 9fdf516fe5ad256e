/*
 * Binds ProfileActivity's views to its fields and routes clicks on four views to its handler
 * methods, through ButterKnife's Utils lookups and DebouncingOnClickListener. The constructor
 * finds each view by id under the given source view, casts it to the field's type and stores it on
 * the target. The four clickable views are also kept here so unbind can detach their listeners.
 * unbind is meant to run once after construction: it nulls the target's view fields, clears the
 * listeners and drops the saved views, and a second call throws IllegalStateException.
 */
package com.raltevo.Activities.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set until unbind, and null marks the bindings as cleared.
   */
  private ProfileActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners; the two back
   * buttons have no field on the target at all.
   */
  private View imgAvatarProfileView;
  private View imgEditProfileView;
  private View imgBackProfileGrayView;
  private View imgBackProfileWhiteView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The search root is the whole window's decor view, so the activity's content must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted description is used in that error message.
    target.mainPageActivityRoot = Utils.findRequiredViewAsType(source, R.id.mainPageActivityRoot, "field 'mainPageActivityRoot'", CoordinatorLayout.class);
    target.rvProfile = Utils.findRequiredViewAsType(source, R.id.rvProfile, "field 'rvProfile'", RecyclerView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", CustomBodyTextView.class);
    target.tvRegisteryDate = Utils.findRequiredViewAsType(source, R.id.tvRegisteryDate, "field 'tvRegisteryDate'", CustomBodyTextView.class);
    target.tvRidesCount = Utils.findRequiredViewAsType(source, R.id.tvRidesCount, "field 'tvRidesCount'", CustomTitleTextView.class);
    target.tvCOSave = Utils.findRequiredViewAsType(source, R.id.tvCOSave, "field 'tvCOSave'", CustomTitleTextView.class);
    target.tvUserRate = Utils.findRequiredViewAsType(source, R.id.tvUserRate, "field 'tvUserRate'", CustomTitleTextView.class);
    // Lookup and cast are split here because the same view both fills a field and gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.imgAvatarProfile, "field 'imgAvatarProfile' and method 'onAvatarClicked'");
    target.imgAvatarProfile = Utils.castView(view, R.id.imgAvatarProfile, "field 'imgAvatarProfile'", ImageView.class);
    imgAvatarProfileView = view;
    // The anonymous listener holds the final target parameter, which is why unbind must clear it
    // to drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEditProfile, "field 'imgEditProfile' and method 'onimgEditProfileClicked'");
    target.imgEditProfile = Utils.castView(view, R.id.imgEditProfile, "field 'imgEditProfile'", ImageView.class);
    imgEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimgEditProfileClicked();
      }
    });
    target.llUserRate = Utils.findRequiredViewAsType(source, R.id.llUserRate, "field 'llUserRate'", LinearLayout.class);
    // The back buttons are bound for clicks only: the description names a method but no field, and
    // nothing is stored on the target.
    view = Utils.findRequiredView(source, R.id.imgBackProfileGray, "method 'onimgBackProfileGrayClicked'");
    imgBackProfileGrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimgBackProfileGrayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackProfileWhite, "method 'imgBackProfileWhiteClicked'");
    imgBackProfileWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBackProfileWhiteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared so the lines below can still
    // null its view fields.
    ProfileActivity target = this.target;
    // A second unbind finds the field already null and fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainPageActivityRoot = null;
    target.rvProfile = null;
    target.tvUserName = null;
    target.tvRegisteryDate = null;
    target.tvRidesCount = null;
    target.tvCOSave = null;
    target.tvUserRate = null;
    target.imgAvatarProfile = null;
    target.imgEditProfile = null;
    target.llUserRate = null;

    // Listeners are removed before the saved views are dropped; each one captures the target, so
    // leaving them would keep the activity reachable from its views.
    imgAvatarProfileView.setOnClickListener(null);
    imgAvatarProfileView = null;
    imgEditProfileView.setOnClickListener(null);
    imgEditProfileView = null;
    imgBackProfileGrayView.setOnClickListener(null);
    imgBackProfileGrayView = null;
    imgBackProfileWhiteView.setOnClickListener(null);
    imgBackProfileWhiteView = null;
  }
}
