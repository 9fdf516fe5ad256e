/*
 * Connects each view field of the card holder to the view with the matching id inside the row, and
 * later releases those connections. The constructor runs on the UI thread and looks up every field
 * under source. unbind clears the same fields and drops its reference to the holder. The two must
 * be called in that order, and unbind only once: a second call finds no holder and throws.
 */
package com.raltevo.adapters.RidesAndRequestsSearchResult.RequestSearchResultCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RequestSearchResultCardsHolder_ViewBinding implements Unbinder {
  private RequestSearchResultCardsHolder target;

  @UiThread
  public RequestSearchResultCardsHolder_ViewBinding(RequestSearchResultCardsHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class. The layout and these fields must therefore change together.
    target.llUserRate = Utils.findRequiredViewAsType(source, R.id.llUserRate, "field 'llUserRate'", LinearLayout.class);
    target.imgRequestPassengerImage = Utils.findRequiredViewAsType(source, R.id.imgRequestPassengerImage, "field 'imgRequestPassengerImage'", ImageView.class);
    target.imgRequestRouteIcon = Utils.findRequiredViewAsType(source, R.id.imgRequestRouteIcon, "field 'imgRequestRouteIcon'", ImageView.class);
    target.imgPassengerValidation = Utils.findRequiredViewAsType(source, R.id.imgPassengerValidation, "field 'imgPassengerValidation'", ImageView.class);
    target.tvRequestPassengerName = Utils.findRequiredViewAsType(source, R.id.tvRequestPassengerName, "field 'tvRequestPassengerName'", CustomTitleTextView.class);
    target.tvUserRate = Utils.findRequiredViewAsType(source, R.id.tvUserRate, "field 'tvUserRate'", CustomTitleTextView.class);
    target.tvRequestStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvRequestStartTimeTitle, "field 'tvRequestStartTimeTitle'", CustomTitleTextView.class);
    target.tvRequestStartTimeText = Utils.findRequiredViewAsType(source, R.id.tvRequestStartTimeText, "field 'tvRequestStartTimeText'", CustomTitleTextView.class);
    target.tvRequestStartTimeLeft = Utils.findRequiredViewAsType(source, R.id.tvRequestStartTimeLeft, "field 'tvRequestStartTimeLeft'", CustomTitleTextView.class);
    target.tvRequestStartTimePoints = Utils.findRequiredViewAsType(source, R.id.tvRequestStartTimePoints, "field 'tvRequestStartTimePoints'", CustomTitleTextView.class);
    target.tvRequestStartTimeRight = Utils.findRequiredViewAsType(source, R.id.tvRequestStartTimeRight, "field 'tvRequestStartTimeRight'", CustomTitleTextView.class);
    target.tvRequestOrigin = Utils.findRequiredViewAsType(source, R.id.tvRequestOrigin, "field 'tvRequestOrigin'", CustomBodyTextView.class);
    target.tvRequestDestination = Utils.findRequiredViewAsType(source, R.id.tvRequestDestination, "field 'tvRequestDestination'", CustomBodyTextView.class);
    target.cvRequest = Utils.findRequiredViewAsType(source, R.id.cvRequest, "field 'cvRequest'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local before the field is cleared, so the nulling below still
    // has a target.
    RequestSearchResultCardsHolder target = this.target;
    // A repeated unbind finds target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is nulled, so the holder no longer refers to the row's views. A field
    // added to the holder needs a matching line here and in the constructor.
    target.llUserRate = null;
    target.imgRequestPassengerImage = null;
    target.imgRequestRouteIcon = null;
    target.imgPassengerValidation = null;
    target.tvRequestPassengerName = null;
    target.tvUserRate = null;
    target.tvRequestStartTimeTitle = null;
    target.tvRequestStartTimeText = null;
    target.tvRequestStartTimeLeft = null;
    target.tvRequestStartTimePoints = null;
    target.tvRequestStartTimeRight = null;
    target.tvRequestOrigin = null;
    target.tvRequestDestination = null;
    target.cvRequest = null;
  }
}
