package com.raltevo.Activities.GoogleMap;

import android.app.Dialog;

import com.raltevo.Models.GlobalRespone;

import rx.functions.Action1;

/**
 * Passes each response with the dialog this action was created for, so handleRemovePlaceResponse
 * acts on that dialog. Values that are not GlobalRespone fail the cast.
 */
final class GlobalResponseAction implements Action1 {

    private final GoogleMapActivity activity;
    private final Dialog dialog;

    private GlobalResponseAction(final GoogleMapActivity activity, final Dialog dialog)
    {
        this.activity = activity;
        this.dialog   = dialog;
    }

    public static Action1 get(final GoogleMapActivity activity, final Dialog dialog)
    {
        return new GlobalResponseAction(activity, dialog);
    }

    @Override
    public void call(final Object o)
    {
        activity.handleRemovePlaceResponse(dialog, (GlobalRespone) o);
    }
}
