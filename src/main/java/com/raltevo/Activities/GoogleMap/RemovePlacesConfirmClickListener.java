package com.raltevo.Activities.GoogleMap;

import android.app.Dialog;
import android.view.View;

/**
 * Calls the static dismissRemovePlaceQuestion, so only the dialog is captured and no activity
 * reference is held.
 */
final class RemovePlacesConfirmClickListener implements View.OnClickListener
{
    private final Dialog dialog;

    private RemovePlacesConfirmClickListener(final Dialog dialog)
    {
        this.dialog = dialog;
    }

    public static View.OnClickListener get(final Dialog dialog)
    {
        return new RemovePlacesConfirmClickListener(dialog);
    }

    @Override
    public void onClick(final View v)
    {
        GoogleMapActivity.dismissRemovePlaceQuestion(dialog, v);
    }
}
