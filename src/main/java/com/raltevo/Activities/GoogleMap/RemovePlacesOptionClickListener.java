package com.raltevo.Activities.GoogleMap;

import android.app.Dialog;
import android.view.View;

/**
 * Forwards option clicks with their dialog to removePlace. It holds the
 * activity for as long as the listener lives.
 */
final class RemovePlacesOptionClickListener implements View.OnClickListener
{
    private final GoogleMapActivity activity;
    private final Dialog dialog;

    private RemovePlacesOptionClickListener(final GoogleMapActivity activity, final Dialog dialog)
    {
        this.activity = activity;
        this.dialog     = dialog;
    }

    public static View.OnClickListener get(final GoogleMapActivity activity, final Dialog dialog)
    {
        return new RemovePlacesOptionClickListener(activity, dialog);
    }

    @Override
    public void onClick(final View v)
    {
        activity.removePlace(dialog, v);
    }
}
