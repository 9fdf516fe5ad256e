package com.raltevo.Views.Animations.CircularRevealAnimator;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

/**
 * Starts an activity that opens out of a view of the current one (a clip reveal from the view's
 * bounds on Android 6 and later, a plain start before).
 */
public class CircularRevealAnimator {

    private final Activity activity;

    private CircularRevealAnimator(Activity activity) {
        this.activity = activity;
    }

    public static CircularRevealAnimator of(Activity activity) {
        return new CircularRevealAnimator(activity);
    }

    public void startActivity(Intent intent, View anchor) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeClipRevealAnimation(anchor, 0, 0,
                anchor.getWidth(), anchor.getHeight());
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }
}
