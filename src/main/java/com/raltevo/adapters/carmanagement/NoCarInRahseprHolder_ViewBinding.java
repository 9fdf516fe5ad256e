/*
 * Sets the holder's button field from the row view and clears it again. Construction looks the
 * view up by id, and unbind nulls both the back-reference and the field.
 */
package com.raltevo.adapters.carmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class NoCarInRahseprHolder_ViewBinding implements Unbinder {
  private NoCarInRahseprHolder target;

  @UiThread
  public NoCarInRahseprHolder_ViewBinding(NoCarInRahseprHolder target, View source) {
    this.target = target;

    // Throws if the row view has no view with this id or the view is not a CustomButton, and the
    // message names the field.
    target.btnRegisterCar = Utils.findRequiredViewAsType(source, R.id.btnRegisterCar, "field 'btnRegisterCar'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCarInRahseprHolder target = this.target;
    // A second unbind fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegisterCar = null;
  }
}
