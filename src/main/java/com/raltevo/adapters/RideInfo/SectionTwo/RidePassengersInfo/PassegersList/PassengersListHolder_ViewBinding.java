/*
 * Looks up each view of a PassengersListHolder by id when constructed, and sets those fields back
 * to null on unbind; each instance can be unbound only once.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo.PassegersList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class PassengersListHolder_ViewBinding implements Unbinder {
    private PassengersListHolder target;

    @UiThread
    public PassengersListHolder_ViewBinding(PassengersListHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view is not of
        // the given class, so a broken layout fails here, not later in bind.
        target.imgRideInfoPassenger = Utils.findRequiredViewAsType(source, R.id.imgRideInfoPassenger, "field 'imgRideInfoPassenger'", ImageView.class);
        target.imgPaid = Utils.findRequiredViewAsType(source, R.id.imgPaid, "field 'imgPaid'", ImageView.class);
        target.btnRideInfoPassenger = Utils.findRequiredViewAsType(source, R.id.btnRideInfoPassenger, "field 'btnRideInfoPassenger'", CustomButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PassengersListHolder target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any further unbind call hit the check above.
        this.target = null;

        target.imgRideInfoPassenger = null;
        target.imgPaid = null;
        target.btnRideInfoPassenger = null;
    }
}
