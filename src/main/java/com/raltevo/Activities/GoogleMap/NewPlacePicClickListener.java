/*
 * Click listener for a place-icon dialog that hands the clicked view and its captured dialog to
 * GoogleMapActivity.dismissPlaceIconDialog.
 */
package com.raltevo.Activities.GoogleMap;

import android.app.Dialog;
import android.view.View;

/**
 * Uses the static dismissPlaceIconDialog, so no activity is captured.
 */
final class NewPlacePicClickListener implements View.OnClickListener
{
    /**
     * Every click passes this same dialog, whichever view was clicked.
     */
    private final Dialog dialog;

    private NewPlacePicClickListener(final Dialog dialog)
    {
        this.dialog = dialog;
    }

    public static View.OnClickListener get(final Dialog dialog)
    {
        return new NewPlacePicClickListener(dialog);
    }

    @Override
    public void onClick(final View v)
    {
        GoogleMapActivity.dismissPlaceIconDialog(dialog, v);
    }
}
