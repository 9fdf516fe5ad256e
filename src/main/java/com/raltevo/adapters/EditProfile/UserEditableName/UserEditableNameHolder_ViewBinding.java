/*
 * Connects a UserEditableNameHolder's two name fields to views in its row layout, and on unbind
 * clears both fields and the held target.
 */
package com.raltevo.adapters.EditProfile.UserEditableName;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomMaterialEditText;

public class UserEditableNameHolder_ViewBinding implements Unbinder {
  private UserEditableNameHolder target;

  @UiThread
  public UserEditableNameHolder_ViewBinding(UserEditableNameHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails here at binding.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", CustomMaterialEditText.class);
    target.etUserFamily = Utils.findRequiredViewAsType(source, R.id.etUserFamily, "field 'etUserFamily'", CustomMaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEditableNameHolder target = this.target;
    // A second unbind finds target null and throws; nulling it before the fields marks this
    // binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etUserFamily = null;
  }
}
