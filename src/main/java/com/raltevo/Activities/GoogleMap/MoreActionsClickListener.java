package com.raltevo.Activities.GoogleMap;

import android.app.Dialog;
import android.view.View;

/**
 * Click adapter that passes the captured dialog and the clicked view to the activity's
 * editSavedPlace.
 */
final class MoreActionsClickListener implements View.OnClickListener
{
    private final GoogleMapActivity activity;
    private final Dialog dialog;

    private MoreActionsClickListener(final GoogleMapActivity activity, final Dialog dialog)
    {
        this.activity = activity;
        this.dialog     = dialog;
    }

    public static View.OnClickListener get(final GoogleMapActivity activity, final Dialog dialog)
    {
        return new MoreActionsClickListener(activity, dialog);
    }

    @Override
    public void onClick(final View v)
    {
        activity.editSavedPlace(dialog, v);
    }
}
