/*
 * Wraps the map activity and a dialog so that an Rx callback can pass a failure, cast to
 * Throwable, to handleRemovePlaceError along with that same dialog.
 */
package com.raltevo.Activities.GoogleMap;

import android.app.Dialog;

import rx.functions.Action1;

final class DialogErrorAction implements Action1 {
    private final GoogleMapActivity activity;
    private final Dialog dialog;

    private DialogErrorAction(GoogleMapActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static Action1 get(GoogleMapActivity activity, Dialog dialog) {
        return new DialogErrorAction(activity, dialog);
    }

    @Override
    public void call(Object obj) {
        // The raw Action1 receives Object, so this cast throws ClassCastException for any value
        // that is not a Throwable.
        this.activity.handleRemovePlaceError(this.dialog, (Throwable) obj);
    }
}
