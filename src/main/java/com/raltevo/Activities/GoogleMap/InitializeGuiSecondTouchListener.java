/*
 * Passes touch events for the view this listener is attached to on to the activity's
 * onAddPlaceSearchTouch and returns that method's result.
 */
package com.raltevo.Activities.GoogleMap;

import android.view.MotionEvent;
import android.view.View;

final class InitializeGuiSecondTouchListener implements View.OnTouchListener {
    private final GoogleMapActivity activity;

    private InitializeGuiSecondTouchListener(GoogleMapActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener get(GoogleMapActivity activity) {
        return new InitializeGuiSecondTouchListener(activity);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A true result marks the event as consumed, so the view's own touch handling is skipped.
        return this.activity.onAddPlaceSearchTouch(view, motionEvent);
    }
}
