/*
 * Sends a click on the settings alert's option view to the activity's openLocationSettings,
 * together with the dialog captured at creation, so the handler can act on that dialog.
 */
package com.raltevo.Activities.GoogleMap;

import android.app.Dialog;
import android.view.View;

final class SettingsAlertOptionClickListener implements View.OnClickListener
{
    private final GoogleMapActivity activity;
    private final Dialog dialog;

    private SettingsAlertOptionClickListener(final GoogleMapActivity activity, final Dialog dialog)
    {
        this.activity = activity;
        this.dialog     = dialog;
    }

    public static View.OnClickListener get(final GoogleMapActivity activity, final Dialog dialog)
    {
        return new SettingsAlertOptionClickListener(activity, dialog);
    }

    @Override
    public void onClick(final View v)
    {
        activity.openLocationSettings(dialog, v);
    }
}
