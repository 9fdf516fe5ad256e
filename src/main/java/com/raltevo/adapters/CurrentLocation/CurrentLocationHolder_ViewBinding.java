/*
 * Looks up each of the current-location row's four views by id in the source view, casts it to the
 * field's declared type and stores it on the holder. unbind detaches the holder and nulls those
 * fields.
 */
package com.raltevo.adapters.CurrentLocation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class CurrentLocationHolder_ViewBinding implements Unbinder {
  private CurrentLocationHolder target;

  @UiThread
  public CurrentLocationHolder_ViewBinding(CurrentLocationHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout and
    // the holder's field types must match.
    target.tvCurrentLocationAddress = Utils.findRequiredViewAsType(source, R.id.tvCurrentLocationAddress, "field 'tvCurrentLocationAddress'", CustomBodyTextView.class);
    target.tvMyCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tvMyCurrentLocation, "field 'tvMyCurrentLocation'", CustomBodyTextView.class);
    target.imgCurrentLocation = Utils.findRequiredViewAsType(source, R.id.imgCurrentLocation, "field 'imgCurrentLocation'", ImageView.class);
    target.btnCurrentLocation = Utils.findRequiredViewAsType(source, R.id.btnCurrentLocation, "field 'btnCurrentLocation'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentLocationHolder target = this.target;
    // The target is read and cleared before the fields, so a repeated unbind fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentLocationAddress = null;
    target.tvMyCurrentLocation = null;
    target.imgCurrentLocation = null;
    target.btnCurrentLocation = null;
  }
}
