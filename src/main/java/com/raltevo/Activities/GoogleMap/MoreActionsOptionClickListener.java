package com.raltevo.Activities.GoogleMap;

import android.app.Dialog;
import android.view.View;

/**
 * Same shape as MoreActionsClickListener but targets askToRemovePlace. Keep the two
 * apart, since each goes to a different handler.
 */
final class MoreActionsOptionClickListener implements View.OnClickListener
{
    private final GoogleMapActivity activity;
    private final Dialog dialog;

    private MoreActionsOptionClickListener(final GoogleMapActivity activity, final Dialog dialog)
    {
        this.activity = activity;
        this.dialog     = dialog;
    }

    public static View.OnClickListener get(final GoogleMapActivity activity, final Dialog dialog)
    {
        return new MoreActionsOptionClickListener(activity, dialog);
    }

    @Override
    public void onClick(final View v)
    {
        activity.askToRemovePlace(dialog, v);
    }
}
