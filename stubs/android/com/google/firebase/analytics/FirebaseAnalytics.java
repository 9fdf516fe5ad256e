/*
 * Stand-in for Firebase Analytics (it needs a Firebase project; analytics is not rebuilt here).
 * Only getInstance, which the app calls and whose result it never uses.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
