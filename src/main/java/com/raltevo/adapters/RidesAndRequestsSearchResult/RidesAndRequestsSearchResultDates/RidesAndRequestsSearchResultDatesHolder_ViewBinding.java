/*
 * Looks up the header text view by id in the holder's item view and stores it in the holder.
 * Later, unbind drops that reference and also drops this object's link to the holder.
 */
package com.raltevo.adapters.RidesAndRequestsSearchResult.RidesAndRequestsSearchResultDates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RidesAndRequestsSearchResultDatesHolder_ViewBinding implements Unbinder {
    private RidesAndRequestsSearchResultDatesHolder target;

    @UiThread
    public RidesAndRequestsSearchResultDatesHolder_ViewBinding(RidesAndRequestsSearchResultDatesHolder target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, or if that view is not a
        // CustomTitleTextView, so a layout change fails as soon as the holder is created.
        target.tvRidesAndRequestsHeader = Utils.findRequiredViewAsType(source, R.id.tvRidesAndRequestsHeader, "field 'tvRidesAndRequestsHeader'", CustomTitleTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RidesAndRequestsSearchResultDatesHolder target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRidesAndRequestsHeader = null;
    }
}
