/*
 * Routes touch events on a view to the activity's onOriginSearchTouch and returns that method's
 * result as the listener's answer.
 */
package com.raltevo.Activities.GoogleMap;

import android.view.MotionEvent;
import android.view.View;

final class InitializeGuiFirstTouchListener implements View.OnTouchListener {
    private final GoogleMapActivity activity;

    private InitializeGuiFirstTouchListener(GoogleMapActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener get(GoogleMapActivity activity) {
        return new InitializeGuiFirstTouchListener(activity);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A true result consumes the event, so the view's own onTouchEvent is not called for it.
        return this.activity.onOriginSearchTouch(view, motionEvent);
    }
}
