/*
 * Looks up each of the holder's four views by id in the source view, casts it to the field's type
 * and stores it on the holder. unbind later clears those same fields. The constructor does all the
 * lookups, so a row layout missing any id fails at construction, and unbind can succeed only once
 * per binding.
 */
package com.raltevo.adapters.PassengersInGetFair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class PassengersInGetFairHolder_ViewBinding implements Unbinder {
  private PassengersInGetFairHolder target;

  @UiThread
  public PassengersInGetFairHolder_ViewBinding(PassengersInGetFairHolder target, View source) {
    this.target = target;

    target.tvPassengerStateInGetFair = Utils.findRequiredViewAsType(source, R.id.tvPassengerStateInGetFair, "field 'tvPassengerStateInGetFair'", CustomBodyTextView.class);
    target.tvPassengerNameInGetFair = Utils.findRequiredViewAsType(source, R.id.tvPassengerNameInGetFair, "field 'tvPassengerNameInGetFair'", CustomTitleTextView.class);
    target.imgPassengerInGetFair = Utils.findRequiredViewAsType(source, R.id.imgPassengerInGetFair, "field 'imgPassengerInGetFair'", ImageView.class);
    target.imgIsPassenegrPaid = Utils.findRequiredViewAsType(source, R.id.imgIsPassenegrPaid, "field 'imgIsPassenegrPaid'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengersInGetFairHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first stops this binding from keeping the holder alive, and marks it
    // as spent for the check above.
    this.target = null;

    // Nulling each field lets the views be collected even if the holder outlives them.
    target.tvPassengerStateInGetFair = null;
    target.tvPassengerNameInGetFair = null;
    target.imgPassengerInGetFair = null;
    target.imgIsPassenegrPaid = null;
  }
}
