package com.raltevo.Activities.GoogleMap;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Sends each editor action to the activity.
 */
final /* synthetic */ class InitializeGuiEditorActionListener implements TextView.OnEditorActionListener {
    private final GoogleMapActivity activity;

    private InitializeGuiEditorActionListener(GoogleMapActivity activity) {
        this.activity = activity;
    }

    private static TextView.OnEditorActionListener createLambda(GoogleMapActivity googleMapActivity) {
        return new InitializeGuiEditorActionListener(googleMapActivity);
    }

    public static TextView.OnEditorActionListener lambdaFactory$(GoogleMapActivity googleMapActivity) {
        return new InitializeGuiEditorActionListener(googleMapActivity);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning true marks the action as handled, so TextView skips its default behaviour; the
        // activity's result passes through unchanged.
        return this.activity._lambda$initializeGUI$2(textView, i, keyEvent);
    }
}
