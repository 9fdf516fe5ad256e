/*
 * Stand-in for Firebase Analytics (it needs a Firebase project; analytics is not rebuilt here).
 * Only getInstance, which the app calls and whose result it never uses.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
