/*
 * Adapts a dialog button click to the activity's checkLocationPermission, passing on the clicked
 * dialog and the button identifier so the activity can tell which button was pressed.
 */
package com.raltevo.Activities.GoogleMap;

import android.content.DialogInterface;

final class LocationPermissionClickListener implements DialogInterface.OnClickListener {

    private final GoogleMapActivity activity;

    private LocationPermissionClickListener(final GoogleMapActivity activity)
    {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener get(final GoogleMapActivity activity)
    {
        return new LocationPermissionClickListener(activity);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        activity.checkLocationPermission(dialog, which);
    }
}
