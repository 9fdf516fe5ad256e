/*
 * Binds views for UnloadedSeatsHolder. The constructor looks up the two RelativeLayout tap areas
 * and the TextSwitcher by id in the source view and assigns them to the holder, and unbind sets
 * all three back to null.
 */
package com.raltevo.adapters.unloadedseats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;

public class UnloadedSeatsHolder_ViewBinding implements Unbinder {
    private UnloadedSeatsHolder target;

    @UiThread
    public UnloadedSeatsHolder_ViewBinding(UnloadedSeatsHolder target, View source) {
        this.target = target;

        target.rlIncreaseSeats = Utils.findRequiredViewAsType(source, R.id.rlIncreaseSeats, "field 'rlIncreaseSeats'", RelativeLayout.class);
        target.rlDecreaseSeats = Utils.findRequiredViewAsType(source, R.id.rlDecreaseSeats, "field 'rlDecreaseSeats'", RelativeLayout.class);
        // A TextSwitcher is required here; any other view type under this id makes the lookup
        // fail.
        target.tsSelectedValue = Utils.findRequiredViewAsType(source, R.id.tsSelectedValue, "field 'tsSelectedValue'", TextSwitcher.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnloadedSeatsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeat unbind throw instead of touching a released
        // holder.
        this.target = null;

        target.rlIncreaseSeats = null;
        target.rlDecreaseSeats = null;
        target.tsSelectedValue = null;
    }
}
