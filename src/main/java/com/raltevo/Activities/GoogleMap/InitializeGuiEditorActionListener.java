/*
 * Forwards editor actions from a TextView to the activity's onOriginSearchEditorAction, so the
 * activity decides how the origin search field reacts.
 */
package com.raltevo.Activities.GoogleMap;

import android.view.KeyEvent;
import android.widget.TextView;

final class InitializeGuiEditorActionListener implements TextView.OnEditorActionListener {
    private final GoogleMapActivity activity;

    private InitializeGuiEditorActionListener(GoogleMapActivity activity) {
        this.activity = activity;
    }

    public static TextView.OnEditorActionListener get(GoogleMapActivity activity) {
        return new InitializeGuiEditorActionListener(activity);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The activity's boolean is returned unchanged, and true tells Android that the editor
        // action was consumed.
        return this.activity.onOriginSearchEditorAction(textView, i, keyEvent);
    }
}
