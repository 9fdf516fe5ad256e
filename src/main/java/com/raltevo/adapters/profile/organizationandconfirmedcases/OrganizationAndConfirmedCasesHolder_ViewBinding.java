/*
 * Connects each of the holder's six annotated fields to the view with the matching id in the
 * source view. unbind nulls them all and drops the holder reference. The constructor performs all
 * the lookups at once, and a second unbind throws.
 */
package com.raltevo.adapters.profile.organizationandconfirmedcases;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class OrganizationAndConfirmedCasesHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private OrganizationAndConfirmedCasesHolder target;

  @UiThread
  public OrganizationAndConfirmedCasesHolder_ViewBinding(OrganizationAndConfirmedCasesHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // names the field in the message. A layout mismatch therefore surfaces here rather than as a
    // later null pointer.
    target.imgOrganizationLogo = Utils.findRequiredViewAsType(source, R.id.imgOrganizationLogo, "field 'imgOrganizationLogo'", ImageView.class);
    target.imgEmailCheckMark = Utils.findRequiredViewAsType(source, R.id.imgEmailCheckMark, "field 'imgEmailCheckMark'", ImageView.class);
    target.imgIdCardCheckMark = Utils.findRequiredViewAsType(source, R.id.imgIdCardCheckMark, "field 'imgIdCardCheckMark'", ImageView.class);
    target.imgPhoneCheckMark = Utils.findRequiredViewAsType(source, R.id.imgPhoneCheckMark, "field 'imgPhoneCheckMark'", ImageView.class);
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tvOrganizationName, "field 'tvOrganizationName'", CustomTitleTextView.class);
    target.tvNoOrganizationMessage = Utils.findRequiredViewAsType(source, R.id.tvNoOrganizationMessage, "field 'tvNoOrganizationMessage'", CustomBodyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationAndConfirmedCasesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated unbind fails at the check above
    // instead of touching the holder again.
    this.target = null;

    target.imgOrganizationLogo = null;
    target.imgEmailCheckMark = null;
    target.imgIdCardCheckMark = null;
    target.imgPhoneCheckMark = null;
    target.tvOrganizationName = null;
    target.tvNoOrganizationMessage = null;
  }
}
