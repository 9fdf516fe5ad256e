/*
 * Connects each field of a ride card holder to the view with the matching id in the card layout,
 * and later releases those references. The constructor runs every lookup once per holder. unbind
 * clears the holder link first and then sets every field back to null. After unbind the holder's
 * fields are null, so any later bind through that holder would fail with a NullPointerException.
 */
package com.raltevo.adapters.RidesAndRequestsSearchResult.RidesSearchResultCards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RidesSearchResultCardsHolder_ViewBinding implements Unbinder {
    /**
     * Set to null once unbind has run; this also acts as the flag that stops a second unbind.
     */
    private RidesSearchResultCardsHolder target;

    /**
     * Must run on the main thread, as the UiThread annotation states, because it reads the view
     * tree. Each lookup throws if the id is absent from source or the view has a different class,
     * and the message names the field. So a layout edit that drops or changes one of these views
     * fails when the holder is created, not later at bind.
     */
    @UiThread
    public RidesSearchResultCardsHolder_ViewBinding(RidesSearchResultCardsHolder target, View source) {
        this.target = target;

        target.llUserRate = Utils.findRequiredViewAsType(source, R.id.llUserRate, "field 'llUserRate'", LinearLayout.class);
        target.imgRideDriverImage = Utils.findRequiredViewAsType(source, R.id.imgRideDriverImage, "field 'imgRideDriverImage'", ImageView.class);
        target.imgRideCarIcon = Utils.findRequiredViewAsType(source, R.id.imgRideCarIcon, "field 'imgRideCarIcon'", ImageView.class);
        target.imgRideRouteIcon = Utils.findRequiredViewAsType(source, R.id.imgRideRouteIcon, "field 'imgRideRouteIcon'", ImageView.class);
        target.imgRideAvailableSeats = Utils.findRequiredViewAsType(source, R.id.imgRideAvailableSeats, "field 'imgRideAvailableSeats'", ImageView.class);
        target.imgDriverValidation = Utils.findRequiredViewAsType(source, R.id.imgDriverValidation, "field 'imgDriverValidation'", ImageView.class);
        // The woman-only and verified badges are always looked up, even when they end up hidden;
        // the item decides their visibility, not this lookup.
        target.imgWomanOnly = Utils.findRequiredViewAsType(source, R.id.imgWomanOnly, "field 'imgWomanOnly'", ImageView.class);
        target.tvRideDriverName = Utils.findRequiredViewAsType(source, R.id.tvRideDriverName, "field 'tvRideDriverName'", CustomTitleTextView.class);
        target.tvUserRate = Utils.findRequiredViewAsType(source, R.id.tvUserRate, "field 'tvUserRate'", CustomTitleTextView.class);
        target.tvRideAvailableSeats = Utils.findRequiredViewAsType(source, R.id.tvRideAvailableSeats, "field 'tvRideAvailableSeats'", CustomTitleTextView.class);
        target.tvRideDriverCarName = Utils.findRequiredViewAsType(source, R.id.tvRideDriverCarName, "field 'tvRideDriverCarName'", CustomBodyTextView.class);
        target.tvRideOrigin = Utils.findRequiredViewAsType(source, R.id.tvRideOrigin, "field 'tvRideOrigin'", CustomBodyTextView.class);
        target.tvRideAvailableSeatText = Utils.findRequiredViewAsType(source, R.id.tvRideAvailableSeatText, "field 'tvRideAvailableSeatText'", CustomBodyTextView.class);
        target.tvRideDestination = Utils.findRequiredViewAsType(source, R.id.tvRideDestination, "field 'tvRideDestination'", CustomBodyTextView.class);
        target.tvAcceptAndPayRide = Utils.findRequiredViewAsType(source, R.id.tvAcceptAndPayRide, "field 'tvAcceptAndPayRide'", CustomTitleTextView.class);
        // The card root, which the item gives the click listener for selecting the ride.
        target.cvRide = Utils.findRequiredViewAsType(source, R.id.cvRide, "field 'cvRide'", CardView.class);
        target.tvRideStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvRideStartTimeTitle, "field 'tvRideStartTimeTitle'", CustomTitleTextView.class);
        target.tvRideStartTimeText = Utils.findRequiredViewAsType(source, R.id.tvRideStartTimeText, "field 'tvRideStartTimeText'", CustomTitleTextView.class);
        // These three views together show the start time as hours, separator and minutes.
        target.tvRideStartTimeLeft = Utils.findRequiredViewAsType(source, R.id.tvRideStartTimeLeft, "field 'tvRideStartTimeLeft'", CustomTitleTextView.class);
        target.tvRideStartTimePoints = Utils.findRequiredViewAsType(source, R.id.tvRideStartTimePoints, "field 'tvRideStartTimePoints'", CustomTitleTextView.class);
        target.tvRideStartTimeRight = Utils.findRequiredViewAsType(source, R.id.tvRideStartTimeRight, "field 'tvRideStartTimeRight'", CustomTitleTextView.class);
    }

    /**
     * Marked CallSuper, so any subclass that overrides this must call it so the fields still get
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        RidesSearchResultCardsHolder target = this.target;
        // Calling unbind twice throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is reset, including views still on screen, so the holder must not be bound
        // again afterwards.
        target.llUserRate = null;
        target.imgRideDriverImage = null;
        target.imgRideCarIcon = null;
        target.imgRideRouteIcon = null;
        target.imgRideAvailableSeats = null;
        target.imgDriverValidation = null;
        target.imgWomanOnly = null;
        target.tvRideDriverName = null;
        target.tvUserRate = null;
        target.tvRideAvailableSeats = null;
        target.tvRideDriverCarName = null;
        target.tvRideOrigin = null;
        target.tvRideAvailableSeatText = null;
        target.tvRideDestination = null;
        target.tvAcceptAndPayRide = null;
        target.cvRide = null;
        target.tvRideStartTimeTitle = null;
        target.tvRideStartTimeText = null;
        target.tvRideStartTimeLeft = null;
        target.tvRideStartTimePoints = null;
        target.tvRideStartTimeRight = null;
    }
}
