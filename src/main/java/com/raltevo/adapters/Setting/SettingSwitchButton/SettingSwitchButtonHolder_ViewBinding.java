/*
 * Connects the switch-row holder's four fields to views in the row and disconnects them on unbind;
 * the constructor sets target first so unbind can later find and clear it.
 */
package com.raltevo.adapters.Setting.SettingSwitchButton;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class SettingSwitchButtonHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null marks the binding as spent.
   */
  private SettingSwitchButtonHolder target;

  @UiThread
  public SettingSwitchButtonHolder_ViewBinding(SettingSwitchButtonHolder target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException if the id is missing or the view is of
    // another class.
    target.tvSettingSwitchButtonTitle = Utils.findRequiredViewAsType(source, R.id.tvSettingSwitchButtonTitle, "field 'tvSettingSwitchButtonTitle'", CustomTitleTextView.class);
    target.tvSettingSwitchButtonBody = Utils.findRequiredViewAsType(source, R.id.tvSettingSwitchButtonBody, "field 'tvSettingSwitchButtonBody'", CustomBodyTextView.class);
    target.sbtnSetting = Utils.findRequiredViewAsType(source, R.id.sbtnSetting, "field 'sbtnSetting'", SwitchCompat.class);
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSwitchButtonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any further unbind call throw.
    this.target = null;

    target.tvSettingSwitchButtonTitle = null;
    target.tvSettingSwitchButtonBody = null;
    target.sbtnSetting = null;
    target.vDivider = null;
  }
}
