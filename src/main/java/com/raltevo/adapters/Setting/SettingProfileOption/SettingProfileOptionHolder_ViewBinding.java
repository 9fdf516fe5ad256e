/*
 * Looks up the profile-option holder's button and divider in the row view and later nulls both
 * fields; each instance can be unbound once.
 */
package com.raltevo.adapters.Setting.SettingProfileOption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class SettingProfileOptionHolder_ViewBinding implements Unbinder {
  private SettingProfileOptionHolder target;

  @UiThread
  public SettingProfileOptionHolder_ViewBinding(SettingProfileOptionHolder target, View source) {
    this.target = target;

    target.btnSettingProfile = Utils.findRequiredViewAsType(source, R.id.btnSettingProfile, "field 'btnSettingProfile'", CustomButton.class);
    // The divider is fetched as a plain View, so no type check applies to it.
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingProfileOptionHolder target = this.target;
    // Repeating unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingProfile = null;
    target.vDivider = null;
  }
}
