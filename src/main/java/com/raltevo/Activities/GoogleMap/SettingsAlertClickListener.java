package com.raltevo.Activities.GoogleMap;

import android.app.Dialog;
import android.view.View;

/**
 * Holds only the dialog. The static dismissSettingsAlert needs no activity instance, so none is kept.
 */
final class SettingsAlertClickListener implements View.OnClickListener
{
    private final Dialog dialog;

    private SettingsAlertClickListener(final Dialog dialog)
    {
        this.dialog = dialog;
    }

    public static View.OnClickListener get(final Dialog dialog)
    {
        return new SettingsAlertClickListener(dialog);
    }

    @Override
    public void onClick(final View v)
    {
        GoogleMapActivity.dismissSettingsAlert(dialog, v);
    }
}
