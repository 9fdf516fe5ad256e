/*
 * Looks up the required RecyclerView rvRideChargeAccount in the sheet's layout and assigns it to
 * the sheet, throwing if the id is absent or is not a RecyclerView. There are no click handlers,
 * so unbind only clears the target and that field, and it throws if the binding was already
 * cleared.
 */
package com.raltevo.Fragments.RideChargeAccountDialogBottomSheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;

public class RideChargeAccountDialogBottomSheet_ViewBinding implements Unbinder {
    private RideChargeAccountDialogBottomSheet target;

    @UiThread
    public RideChargeAccountDialogBottomSheet_ViewBinding(RideChargeAccountDialogBottomSheet target, View source) {
        this.target = target;

        target.rvRideChargeAccount = Utils.findRequiredViewAsType(source, R.id.rvRideChargeAccount, "field 'rvRideChargeAccount'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RideChargeAccountDialogBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRideChargeAccount = null;
    }
}
