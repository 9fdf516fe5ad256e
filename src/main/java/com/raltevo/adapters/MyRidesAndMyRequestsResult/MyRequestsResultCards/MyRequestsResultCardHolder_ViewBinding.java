/*
 * Fills each of the twelve view fields of a MyRequestsResultCardHolder by id when the holder is
 * built, and nulls them again on unbind, keeping a reference to the holder in between. The lookups
 * are independent of each other, so their order here has no effect.
 */
package com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRequestsResultCards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class MyRequestsResultCardHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is how a repeated unbind is
   * detected.
   */
  private MyRequestsResultCardHolder target;

  @UiThread
  public MyRequestsResultCardHolder_ViewBinding(MyRequestsResultCardHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the card
    // layout or the view has another type, so a layout change that drops or retypes a view is
    // caught when the holder is built rather than on first use.
    target.imgMyRequestsIcon = Utils.findRequiredViewAsType(source, R.id.imgMyRequestsIcon, "field 'imgMyRequestsIcon'", ImageView.class);
    target.imgMyRequestRouteIcon = Utils.findRequiredViewAsType(source, R.id.imgMyRequestRouteIcon, "field 'imgMyRequestRouteIcon'", ImageView.class);
    target.tvMyRequestStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvMyRequestStartTimeTitle, "field 'tvMyRequestStartTimeTitle'", CustomTitleTextView.class);
    target.tvMyRequestStartTimeText = Utils.findRequiredViewAsType(source, R.id.tvMyRequestStartTimeText, "field 'tvMyRequestStartTimeText'", CustomTitleTextView.class);
    target.tvMyRequestStartTimeLeft = Utils.findRequiredViewAsType(source, R.id.tvMyRequestStartTimeLeft, "field 'tvMyRequestStartTimeLeft'", CustomTitleTextView.class);
    target.tvMyRequestStartTimePoints = Utils.findRequiredViewAsType(source, R.id.tvMyRequestStartTimePoints, "field 'tvMyRequestStartTimePoints'", CustomTitleTextView.class);
    target.tvMyRequestStartTimeRight = Utils.findRequiredViewAsType(source, R.id.tvMyRequestStartTimeRight, "field 'tvMyRequestStartTimeRight'", CustomTitleTextView.class);
    target.tvMyRequestStartDayTitle = Utils.findRequiredViewAsType(source, R.id.tvMyRequestStartDayTitle, "field 'tvMyRequestStartDayTitle'", CustomTitleTextView.class);
    target.tvMyRequestStartDay = Utils.findRequiredViewAsType(source, R.id.tvMyRequestStartDay, "field 'tvMyRequestStartDay'", CustomTitleTextView.class);
    target.tvMyRequestOrigin = Utils.findRequiredViewAsType(source, R.id.tvMyRequestOrigin, "field 'tvMyRequestOrigin'", CustomBodyTextView.class);
    target.tvMyRequestDestination = Utils.findRequiredViewAsType(source, R.id.tvMyRequestDestination, "field 'tvMyRequestDestination'", CustomBodyTextView.class);
    // The card itself is bound last; the item uses it as the click target for the whole card.
    target.cvMyRequest = Utils.findRequiredViewAsType(source, R.id.cvMyRequest, "field 'cvMyRequest'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRequestsResultCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so the check above rejects a second unbind even though the views
    // are released afterwards.
    this.target = null;

    // Dropping the view references lets the card's views be released while the holder object is
    // still referenced.
    target.imgMyRequestsIcon = null;
    target.imgMyRequestRouteIcon = null;
    target.tvMyRequestStartTimeTitle = null;
    target.tvMyRequestStartTimeText = null;
    target.tvMyRequestStartTimeLeft = null;
    target.tvMyRequestStartTimePoints = null;
    target.tvMyRequestStartTimeRight = null;
    target.tvMyRequestStartDayTitle = null;
    target.tvMyRequestStartDay = null;
    target.tvMyRequestOrigin = null;
    target.tvMyRequestDestination = null;
    target.cvMyRequest = null;
  }
}
