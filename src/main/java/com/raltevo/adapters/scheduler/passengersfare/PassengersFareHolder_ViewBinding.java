/*
 * Connects a fare holder to its views. The constructor stores the holder and assigns the decrease,
 * increase and value fields by id, and unbind nulls all three. Unbind works once; after that the
 * binding refuses further calls.
 */
package com.raltevo.adapters.scheduler.passengersfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;

public class PassengersFareHolder_ViewBinding implements Unbinder
{
    private PassengersFareHolder target;

    @UiThread
    public PassengersFareHolder_ViewBinding(PassengersFareHolder target, View source)
    {
        this.target = target;

        // The field names differ from the ids (rlDecreaseFare comes from rlDecrease); the quoted
        // field name is what a missing-view error reports.
        target.rlDecreaseFare = Utils.findRequiredViewAsType(source, R.id.rlDecrease, "field 'rlDecreaseFare'", RelativeLayout.class);
        target.rlIncreaseFare = Utils.findRequiredViewAsType(source, R.id.rlIncrease, "field 'rlIncreaseFare'", RelativeLayout.class);
        target.tvFare = Utils.findRequiredViewAsType(source, R.id.tsSelectedValue, "field 'tvFare'", TextSwitcher.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PassengersFareHolder target = this.target;
        // Nulling target first makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the holder from pointing at views after unbinding.
        target.rlDecreaseFare = null;
        target.rlIncreaseFare = null;
        target.tvFare = null;
    }
}
