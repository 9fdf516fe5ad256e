/*
 * Binds the views of a my-rides fragment layout into fields of MyRidesFragment and later clears
 * them. The constructor finds four views under the source view by id and casts each to its field
 * type; unbind undoes that once and leaves the fields null.
 */
package com.raltevo.Fragments.mainpage.MyRidesAndMyRequests.MyRides;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class MyRidesFragment_ViewBinding implements Unbinder {
    private MyRidesFragment target;

    @UiThread
    public MyRidesFragment_ViewBinding(MyRidesFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing under source or the view has another class, so
        // the layout must contain all four views.
        target.rvMyRides = Utils.findRequiredViewAsType(source, R.id.rvMyRides, "field 'rvMyRides'", RecyclerView.class);
        target.tvEmptyMyRides = Utils.findRequiredViewAsType(source, R.id.tvEmptyMyRides, "field 'tvEmptyMyRides'", CustomBodyTextView.class);
        target.imgEmptyMyRides = Utils.findRequiredViewAsType(source, R.id.imgEmptyMyRides, "field 'imgEmptyMyRides'", ImageView.class);
        target.rlFirstRideHint = Utils.findRequiredViewAsType(source, R.id.rlFirstRideHint, "field 'rlFirstRideHint'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyRidesFragment target = this.target;
        // Clearing this.target right after the check makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyRides = null;
        target.tvEmptyMyRides = null;
        target.imgEmptyMyRides = null;
        target.rlFirstRideHint = null;
    }
}
