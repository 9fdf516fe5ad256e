/*
 * Finds each view CarColorHolder needs in the source view, by id and class, and stores it in the
 * holder's fields. unbind later clears those fields and detaches the holder.
 */
package com.raltevo.adapters.createcar.carcolor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class CarColorHolder_ViewBinding implements Unbinder {
    private CarColorHolder target;

    @UiThread
    public CarColorHolder_ViewBinding(CarColorHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another class, and
        // the quoted field name goes into that error message.
        target.imgColorImage = Utils.findRequiredViewAsType(source, R.id.imgColorImage, "field 'imgColorImage'", ImageView.class);
        target.tvColorName = Utils.findRequiredViewAsType(source, R.id.tvColorName, "field 'tvColorName'", CustomBodyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarColorHolder target = this.target;
        // The first unbind nulls target, so any later call fails here; unbind is meant to run once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgColorImage = null;
        target.tvColorName = null;
    }
}
