/*
 * Performs the view lookups for RideDriverInfoHolder: the constructor finds nine views by id in
 * the source view, checks each has the declared type, and stores it in the holder, while unbind
 * nulls the same nine fields. The holder is kept in target between the two calls, and a second
 * unbind throws.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideDriverInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideDriverInfoHolder_ViewBinding implements Unbinder {
  private RideDriverInfoHolder target;

  @UiThread
  public RideDriverInfoHolder_ViewBinding(RideDriverInfoHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a mismatched view type stops binding with an error
    // that quotes the field name string.
    target.tvRideInfoDriverCarModel = Utils.findRequiredViewAsType(source, R.id.tvRideInfoDriverCarModel, "field 'tvRideInfoDriverCarModel'", CustomBodyTextView.class);
    target.tvPlateNumberLeftSection = Utils.findRequiredViewAsType(source, R.id.tvPlateNumberLeftSection, "field 'tvPlateNumberLeftSection'", CustomBodyTextView.class);
    target.tvPlateNumberRightSection = Utils.findRequiredViewAsType(source, R.id.tvPlateNumberRightSection, "field 'tvPlateNumberRightSection'", CustomBodyTextView.class);
    target.tvUserRate = Utils.findRequiredViewAsType(source, R.id.tvUserRate, "field 'tvUserRate'", CustomTitleTextView.class);
    target.tvRideInfoDriverName = Utils.findRequiredViewAsType(source, R.id.tvRideInfoDriverName, "field 'tvRideInfoDriverName'", CustomTitleTextView.class);
    // The photo and call icon are plain ImageViews, so the item can set drawables on them
    // directly.
    target.imgRideInfoDriverImage = Utils.findRequiredViewAsType(source, R.id.imgRideInfoDriverImage, "field 'imgRideInfoDriverImage'", ImageView.class);
    target.imgRideInfoCallToDriverIcon = Utils.findRequiredViewAsType(source, R.id.imgRideInfoCallToDriverIcon, "field 'imgRideInfoCallToDriverIcon'", ImageView.class);
    // Typed as LinearLayout so its background can take the star-rating drawable.
    target.llUserRate = Utils.findRequiredViewAsType(source, R.id.llUserRate, "field 'llUserRate'", LinearLayout.class);
    target.btnRideInfoCallToDriver = Utils.findRequiredViewAsType(source, R.id.btnRideInfoCallToDriver, "field 'btnRideInfoCallToDriver'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideDriverInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the null check above.
    this.target = null;

    target.tvRideInfoDriverCarModel = null;
    target.tvPlateNumberLeftSection = null;
    target.tvPlateNumberRightSection = null;
    target.tvUserRate = null;
    target.tvRideInfoDriverName = null;
    target.imgRideInfoDriverImage = null;
    target.imgRideInfoCallToDriverIcon = null;
    target.llUserRate = null;
    target.btnRideInfoCallToDriver = null;
  }
}
