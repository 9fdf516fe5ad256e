/*
 * Looks up the car row's four views by id when it is built and nulls them on unbind. The row view
 * passed in must contain every id, and unbind may run only once.
 */
package com.raltevo.adapters.carmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class UserCarsInCarManagementHolder_ViewBinding implements Unbinder {
  private UserCarsInCarManagementHolder target;

  @UiThread
  public UserCarsInCarManagementHolder_ViewBinding(UserCarsInCarManagementHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, with the field named in
    // the message. So the layout must hold all four views with these types.
    target.tvPlateNumberLeftSection = Utils.findRequiredViewAsType(source, R.id.tvPlateNumberLeftSection, "field 'tvPlateNumberLeftSection'", CustomBodyTextView.class);
    target.tvPlateNumberRightSection = Utils.findRequiredViewAsType(source, R.id.tvPlateNumberRightSection, "field 'tvPlateNumberRightSection'", CustomBodyTextView.class);
    target.tvCarNameCarManagement = Utils.findRequiredViewAsType(source, R.id.tvCarNameCarManagement, "field 'tvCarNameCarManagement'", CustomTitleTextView.class);
    target.imgMoreCarManagement = Utils.findRequiredViewAsType(source, R.id.imgMoreCarManagement, "field 'imgMoreCarManagement'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCarsInCarManagementHolder target = this.target;
    // The target is nulled before its fields are cleared, so any later unbind throws instead of
    // clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the row's views through them after unbind.
    target.tvPlateNumberLeftSection = null;
    target.tvPlateNumberRightSection = null;
    target.tvCarNameCarManagement = null;
    target.imgMoreCarManagement = null;
  }
}
