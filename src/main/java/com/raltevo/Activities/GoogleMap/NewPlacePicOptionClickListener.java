package com.raltevo.Activities.GoogleMap;

import android.app.Dialog;
import android.view.View;

/**
 * Instance-bound counterpart of NewPlacePicClickListener. It forwards the dialog and the clicked
 * view to the activity's applyPickedPlaceIcon.
 */
final class NewPlacePicOptionClickListener implements View.OnClickListener
{
    private final GoogleMapActivity activity;
    private final Dialog dialog;

    private NewPlacePicOptionClickListener(final GoogleMapActivity activity, final Dialog dialog)
    {
        this.activity = activity;
        this.dialog     = dialog;
    }

    public static View.OnClickListener get(final GoogleMapActivity activity, final Dialog dialog)
    {
        return new NewPlacePicOptionClickListener(activity, dialog);
    }

    @Override
    public void onClick(final View v)
    {
        activity.applyPickedPlaceIcon(dialog, v);
    }
}
