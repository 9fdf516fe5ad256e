/*
 * Finds the required btnAddNewCar button in source and stores it on a NoCarHolder. unbind drops
 * the holder reference first and then nulls the button, so a second call throws.
 */
package com.raltevo.adapters.nocar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class NoCarHolder_ViewBinding implements Unbinder {
  private NoCarHolder target;

  @UiThread
  public NoCarHolder_ViewBinding(NoCarHolder target, View source) {
    this.target = target;

    // Fails if the id is missing from source or the view found is not a CustomButton.
    target.btnAddNewCar = Utils.findRequiredViewAsType(source, R.id.btnAddNewCar, "field 'btnAddNewCar'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddNewCar = null;
  }
}
