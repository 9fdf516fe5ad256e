/*
 * Binds a SettingLinksHolder to its row by looking up the button and divider ids; unbind nulls
 * both fields and the held holder, and throws on a second call.
 */
package com.raltevo.adapters.Setting.SettingLinks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class SettingLinksHolder_ViewBinding implements Unbinder {
  private SettingLinksHolder target;

  @UiThread
  public SettingLinksHolder_ViewBinding(SettingLinksHolder target, View source) {
    this.target = target;

    target.btnSettingLinks = Utils.findRequiredViewAsType(source, R.id.btnSettingLinks, "field 'btnSettingLinks'", CustomButton.class);
    // The divider is fetched as a plain View, so only its presence is checked, not its type.
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLinksHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingLinks = null;
    target.vDivider = null;
  }
}
