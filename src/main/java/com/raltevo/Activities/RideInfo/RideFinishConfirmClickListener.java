/*
 * Confirm-button listener for the ride-finish dialog. Unlike the dismiss listeners, which call
 * static methods, it keeps both the activity and the dialog and calls an instance method.
 */
package com.raltevo.Activities.RideInfo;

import android.app.Dialog;
import android.view.View;


final class RideFinishConfirmClickListener implements View.OnClickListener {
    private final RideInfoActivity activity;
    private final Dialog dialog;

    private RideFinishConfirmClickListener(RideInfoActivity rideInfoActivity, Dialog dialog) {
        this.activity = rideInfoActivity;
        this.dialog = dialog;
    }

    public static View.OnClickListener get(RideInfoActivity rideInfoActivity, Dialog dialog) {
        return new RideFinishConfirmClickListener(rideInfoActivity, dialog);
    }

    @Override
    public void onClick(View view) {
        // The dialog is passed along so the activity's handler receives it together with the
        // clicked view.
        this.activity.onRideFinishConfirmed(this.dialog, view);
    }
}
