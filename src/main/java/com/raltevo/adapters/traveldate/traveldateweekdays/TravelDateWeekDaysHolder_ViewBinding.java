/*
 * Looks up the holder's three views by id in the row view and assigns them to its fields, then
 * clears those fields on unbind. The constructor does the lookup once, and unbind may run only
 * once per binding.
 */
package com.raltevo.adapters.traveldate.traveldateweekdays;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class TravelDateWeekDaysHolder_ViewBinding implements Unbinder {
  private TravelDateWeekDaysHolder target;

  @UiThread
  public TravelDateWeekDaysHolder_ViewBinding(TravelDateWeekDaysHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to be of the given class; the quoted field
    // name labels the failure.
    target.llTravelDateDaysRoot =
        Utils.findRequiredViewAsType(source, R.id.llTravelDateDaysRoot, "field 'llTravelDateDaysRoot'",
            LinearLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", CustomTitleTextView.class);
    target.tvWeekDay =
        Utils.findRequiredViewAsType(source, R.id.tvWeekDay, "field 'tvWeekDay'", CustomBodyTextView.class);
  }

  @Override @CallSuper public void unbind() {
    TravelDateWeekDaysHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.llTravelDateDaysRoot = null;
    target.tvDay = null;
    target.tvWeekDay = null;
  }
}
