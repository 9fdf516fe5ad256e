/*
 * Finds the title view of a CarListHolder by id and class and stores it in the holder. unbind
 * clears that field and detaches the holder.
 */
package com.raltevo.adapters.createcar.carlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class CarListHolder_ViewBinding implements Unbinder {
    private CarListHolder target;

    @UiThread
    public CarListHolder_ViewBinding(CarListHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if the row layout has no such id or the view has another
        // class.
        target.tvCarNamrListCar = Utils.findRequiredViewAsType(source, R.id.tvCarNamrListCar, "field 'tvCarNamrListCar'", CustomTitleTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarListHolder target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarNamrListCar = null;
    }
}
