/*
 * Connects each widget field of a MyRidesResultCardHolder to its view in the card layout, and
 * later disconnects them. The constructor looks up all 31 ids in the source view, casts each view
 * to the field's declared type, and writes it straight into the holder's package-private fields.
 * unbind first drops the holder reference and then sets every one of those fields back to null, so
 * the holder no longer keeps the views reachable. Construction is marked for the UI thread, and
 * unbind may run only once per instance.
 */
package com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRidesResultCards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class MyRidesResultCardHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, and that is how a second unbind is
   * detected.
   */
  private MyRidesResultCardHolder target;

  /**
   * Lookups run in field order. The first id that is missing, or that holds a view of another
   * class, throws; the fields before it stay set and the rest stay unset.
   */
  @UiThread
  public MyRidesResultCardHolder_ViewBinding(MyRidesResultCardHolder target, View source) {
    this.target = target;

    // The string argument is used only in the exception message, for example "field 'llUserRate'",
    // so it should name this field for errors to point at the right view.
    target.llUserRate = Utils.findRequiredViewAsType(source, R.id.llUserRate, "field 'llUserRate'", LinearLayout.class);
    target.imgDeleteMyRide = Utils.findRequiredViewAsType(source, R.id.imgDeleteMyRide, "field 'imgDeleteMyRide'", ImageView.class);
    target.imgMyRideDriverImage = Utils.findRequiredViewAsType(source, R.id.imgMyRideDriverImage, "field 'imgMyRideDriverImage'", ImageView.class);
    target.imgDriverValidation = Utils.findRequiredViewAsType(source, R.id.imgDriverValidation, "field 'imgDriverValidation'", ImageView.class);
    target.imgMyRideRouteIcon = Utils.findRequiredViewAsType(source, R.id.imgMyRideRouteIcon, "field 'imgMyRideRouteIcon'", ImageView.class);
    target.imgErrorAlert = Utils.findRequiredViewAsType(source, R.id.imgErrorAlert, "field 'imgErrorAlert'", ImageView.class);
    target.imgFirstPassenger = Utils.findRequiredViewAsType(source, R.id.imgFirstPassenger, "field 'imgFirstPassenger'", ImageView.class);
    target.imgFirstWhiteShadow = Utils.findRequiredViewAsType(source, R.id.imgFirstWhiteShadow, "field 'imgFirstWhiteShadow'", ImageView.class);
    target.imgSecondPassenger = Utils.findRequiredViewAsType(source, R.id.imgSecondPassenger, "field 'imgSecondPassenger'", ImageView.class);
    target.imgSecondWhiteShadow = Utils.findRequiredViewAsType(source, R.id.imgSecondWhiteShadow, "field 'imgSecondWhiteShadow'", ImageView.class);
    target.imgThirdPassenger = Utils.findRequiredViewAsType(source, R.id.imgThirdPassenger, "field 'imgThirdPassenger'", ImageView.class);
    // Names, rate, request count and the five start-time pieces are cast to CustomTitleTextView;
    // the class passed must agree with the holder's field type.
    target.tvMyRideDriverName = Utils.findRequiredViewAsType(source, R.id.tvMyRideDriverName, "field 'tvMyRideDriverName'", CustomTitleTextView.class);
    target.tvUserRate = Utils.findRequiredViewAsType(source, R.id.tvUserRate, "field 'tvUserRate'", CustomTitleTextView.class);
    target.tvRequestCount = Utils.findRequiredViewAsType(source, R.id.tvRequestCount, "field 'tvRequestCount'", CustomTitleTextView.class);
    target.tvMyRideStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvMyRideStartTimeTitle, "field 'tvMyRideStartTimeTitle'", CustomTitleTextView.class);
    target.tvMyRideStartTimeText = Utils.findRequiredViewAsType(source, R.id.tvMyRideStartTimeText, "field 'tvMyRideStartTimeText'", CustomTitleTextView.class);
    target.tvMyRideStartTimeLeft = Utils.findRequiredViewAsType(source, R.id.tvMyRideStartTimeLeft, "field 'tvMyRideStartTimeLeft'", CustomTitleTextView.class);
    target.tvMyRideStartTimePoints = Utils.findRequiredViewAsType(source, R.id.tvMyRideStartTimePoints, "field 'tvMyRideStartTimePoints'", CustomTitleTextView.class);
    target.tvMyRideStartTimeRight = Utils.findRequiredViewAsType(source, R.id.tvMyRideStartTimeRight, "field 'tvMyRideStartTimeRight'", CustomTitleTextView.class);
    // Origin, destination and error text are cast to CustomBodyTextView instead, matching their
    // declarations in the holder.
    target.tvMyRideOrigin = Utils.findRequiredViewAsType(source, R.id.tvMyRideOrigin, "field 'tvMyRideOrigin'", CustomBodyTextView.class);
    target.tvMyRideDestination = Utils.findRequiredViewAsType(source, R.id.tvMyRideDestination, "field 'tvMyRideDestination'", CustomBodyTextView.class);
    target.tvErrorAlert = Utils.findRequiredViewAsType(source, R.id.tvErrorAlert, "field 'tvErrorAlert'", CustomBodyTextView.class);
    // findRequiredView skips the cast step, because the holder declares these three as plain View.
    target.vDivider2 = Utils.findRequiredView(source, R.id.vDivider2, "field 'vDivider2'");
    target.vBlur = Utils.findRequiredView(source, R.id.vBlur, "field 'vBlur'");
    target.vBlur2 = Utils.findRequiredView(source, R.id.vBlur2, "field 'vBlur2'");
    target.rlSecondSection = Utils.findRequiredViewAsType(source, R.id.rlSecondSection, "field 'rlSecondSection'", RelativeLayout.class);
    target.rlErrorAlert = Utils.findRequiredViewAsType(source, R.id.rlErrorAlert, "field 'rlErrorAlert'", RelativeLayout.class);
    // The view at this id must be a CardView or a subclass of it, or the cast fails.
    target.cvMyRide = Utils.findRequiredViewAsType(source, R.id.cvMyRide, "field 'cvMyRide'", CardView.class);
    target.btnMyRideFinish = Utils.findRequiredViewAsType(source, R.id.btnMyRideFinish, "field 'btnMyRideFinish'", CustomButton.class);
    target.btnMyRidePayment = Utils.findRequiredViewAsType(source, R.id.btnMyRidePayment, "field 'btnMyRidePayment'", CustomButton.class);
    // Once this succeeds, every field of the holder is non-null.
    target.prgMyRideFinish = Utils.findRequiredViewAsType(source, R.id.prgMyRideFinish, "field 'prgMyRideFinish'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRidesResultCardHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so from here on this binding no longer refers to the
    // holder.
    this.target = null;

    // Fields are nulled in the same order they were bound. The views themselves are not detached
    // or changed; only the holder's references to them are dropped.
    target.llUserRate = null;
    target.imgDeleteMyRide = null;
    target.imgMyRideDriverImage = null;
    target.imgDriverValidation = null;
    target.imgMyRideRouteIcon = null;
    target.imgErrorAlert = null;
    target.imgFirstPassenger = null;
    target.imgFirstWhiteShadow = null;
    target.imgSecondPassenger = null;
    target.imgSecondWhiteShadow = null;
    target.imgThirdPassenger = null;
    target.tvMyRideDriverName = null;
    target.tvUserRate = null;
    target.tvRequestCount = null;
    target.tvMyRideStartTimeTitle = null;
    target.tvMyRideStartTimeText = null;
    target.tvMyRideStartTimeLeft = null;
    target.tvMyRideStartTimePoints = null;
    target.tvMyRideStartTimeRight = null;
    target.tvMyRideOrigin = null;
    target.tvMyRideDestination = null;
    target.tvErrorAlert = null;
    target.vDivider2 = null;
    target.vBlur = null;
    target.vBlur2 = null;
    target.rlSecondSection = null;
    target.rlErrorAlert = null;
    target.cvMyRide = null;
    target.btnMyRideFinish = null;
    target.btnMyRidePayment = null;
    // After this every field is null, so code reading the holder before it is bound again gets a
    // NullPointerException.
    target.prgMyRideFinish = null;
  }
}
