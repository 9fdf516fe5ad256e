/*
 * Looks up the version text view in the row and assigns it to the holder's field; unbind nulls
 * that field and drops the holder, throwing if it is called twice.
 */
package com.raltevo.adapters.Setting.SettingAppVerstion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class SettingAppVersionHolder_ViewBinding implements Unbinder {
  private SettingAppVersionHolder target;

  @UiThread
  public SettingAppVersionHolder_ViewBinding(SettingAppVersionHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not a CustomTitleTextView.
    target.tvSettingAppVersion = Utils.findRequiredViewAsType(source, R.id.tvSettingAppVersion, "field 'tvSettingAppVersion'", CustomTitleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAppVersionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingAppVersion = null;
  }
}
