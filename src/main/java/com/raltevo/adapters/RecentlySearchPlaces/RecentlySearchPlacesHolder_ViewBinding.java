/*
 * Binds and releases the four view fields of RecentlySearchPlacesHolder. The constructor looks up
 * each view by id inside the row and assigns it to the holder. unbind then drops the holder
 * reference and nulls those fields, so each binding pairs with one unbind.
 */
package com.raltevo.adapters.RecentlySearchPlaces;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class RecentlySearchPlacesHolder_ViewBinding implements Unbinder {
  private RecentlySearchPlacesHolder target;

  @UiThread
  public RecentlySearchPlacesHolder_ViewBinding(RecentlySearchPlacesHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // source or the view is not of the requested class.
    target.tvRecentlySearchPlaceName = Utils.findRequiredViewAsType(source, R.id.tvRecentlySearchPlaceName, "field 'tvRecentlySearchPlaceName'", CustomBodyTextView.class);
    target.tvRecentlySearchPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tvRecentlySearchPlaceAddress, "field 'tvRecentlySearchPlaceAddress'", CustomBodyTextView.class);
    target.imgRecentlySearchPlaces = Utils.findRequiredViewAsType(source, R.id.imgRecentlySearchPlaces, "field 'imgRecentlySearchPlaces'", ImageView.class);
    target.btnRecentlySearchPlaces = Utils.findRequiredViewAsType(source, R.id.btnRecentlySearchPlaces, "field 'btnRecentlySearchPlaces'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlySearchPlacesHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecentlySearchPlaceName = null;
    target.tvRecentlySearchPlaceAddress = null;
    target.imgRecentlySearchPlaces = null;
    target.btnRecentlySearchPlaces = null;
  }
}
