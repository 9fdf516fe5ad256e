/*
 * A ButterKnife view binding for RateToPassengersHolder. The constructor looks up each annotated
 * view in the row by id and assigns it straight to the holder's field. Each lookup is required and
 * is checked against the expected class, and the quoted field name labels the error if a view is
 * missing. unbind releases the holder and nulls every view field, and it may run only once per
 * binding.
 */
package com.raltevo.adapters.ratetopassenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RateToPassengersHolder_ViewBinding implements Unbinder {
  private RateToPassengersHolder target;

  @UiThread
  public RateToPassengersHolder_ViewBinding(RateToPassengersHolder target, View source) {
    this.target = target;

    target.imgPassengerAvatar = Utils.findRequiredViewAsType(source, R.id.imgPassengerAvatar, "field 'imgPassengerAvatar'", ImageView.class);
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tvPassengerName, "field 'tvPassengerName'", CustomTitleTextView.class);
    target.btnSubmitScore = Utils.findRequiredViewAsType(source, R.id.btnSubmitScore, "field 'btnSubmitScore'", CustomButton.class);
    target.imgScoreFive = Utils.findRequiredViewAsType(source, R.id.imgScoreFive, "field 'imgScoreFive'", ImageView.class);
    target.imgScoreFour = Utils.findRequiredViewAsType(source, R.id.imgScoreFour, "field 'imgScoreFour'", ImageView.class);
    target.imgScoreThree = Utils.findRequiredViewAsType(source, R.id.imgScoreThree, "field 'imgScoreThree'", ImageView.class);
    target.imgScoreTwo = Utils.findRequiredViewAsType(source, R.id.imgScoreTwo, "field 'imgScoreTwo'", ImageView.class);
    target.imgScoreOne = Utils.findRequiredViewAsType(source, R.id.imgScoreOne, "field 'imgScoreOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateToPassengersHolder target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the holder and any later
    // unbind meets the guard above.
    this.target = null;

    target.imgPassengerAvatar = null;
    target.tvPassengerName = null;
    target.btnSubmitScore = null;
    target.imgScoreFive = null;
    target.imgScoreFour = null;
    target.imgScoreThree = null;
    target.imgScoreTwo = null;
    target.imgScoreOne = null;
  }
}
