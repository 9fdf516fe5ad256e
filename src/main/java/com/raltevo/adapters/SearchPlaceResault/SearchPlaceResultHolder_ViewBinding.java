/*
 * Wires a SearchPlaceResultHolder to its row: the constructor looks up each id in the source view
 * and stores the cast view in the holder's field, and unbind later clears those fields and drops
 * the held holder.
 */
package com.raltevo.adapters.SearchPlaceResault;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class SearchPlaceResultHolder_ViewBinding implements Unbinder {
  private SearchPlaceResultHolder target;

  @UiThread
  public SearchPlaceResultHolder_ViewBinding(SearchPlaceResultHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type.
    target.tvSearchPlaceName = Utils.findRequiredViewAsType(source, R.id.tvSearchPlaceName, "field 'tvSearchPlaceName'", CustomBodyTextView.class);
    target.tvSearchPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tvSearchPlaceAddress, "field 'tvSearchPlaceAddress'", CustomBodyTextView.class);
    target.btnSearchPlaces = Utils.findRequiredViewAsType(source, R.id.btnSearchPlaces, "field 'btnSearchPlaces'", CustomButton.class);
    target.imgSearchPlaces = Utils.findRequiredViewAsType(source, R.id.imgSearchPlaces, "field 'imgSearchPlaces'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPlaceResultHolder target = this.target;
    // Because this.target is cleared just below, a second unbind call reaches this check and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchPlaceName = null;
    target.tvSearchPlaceAddress = null;
    target.btnSearchPlaces = null;
    target.imgSearchPlaces = null;
  }
}
