/*
 * Fills and clears the log-out holder's button field: the constructor looks the view up in the
 * row, and unbind nulls the field so the holder drops that reference.
 */
package com.raltevo.adapters.Setting.SettingLogOut;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class SettingLogOutHolder_ViewBinding implements Unbinder {
  private SettingLogOutHolder target;

  @UiThread
  public SettingLogOutHolder_ViewBinding(SettingLogOutHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view found is not a CustomButton.
    target.btnSettingLogOut = Utils.findRequiredViewAsType(source, R.id.btnSettingLogOut, "field 'btnSettingLogOut'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLogOutHolder target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingLogOut = null;
  }
}
