/*
 * Packages a call to the activity's _lambda$initializeGUI$1 as a Runnable, so it runs later on
 * whichever thread executes it.
 */
package com.raltevo.Activities.GoogleMap;

final /* synthetic */ class InitializeGuiRunnable implements Runnable {
    private final GoogleMapActivity activity;

    private InitializeGuiRunnable(GoogleMapActivity activity) {
        this.activity = activity;
    }

    private static Runnable createLambda(GoogleMapActivity googleMapActivity) {
        return new InitializeGuiRunnable(googleMapActivity);
    }

    /**
     * Each call builds a new instance bound to the given activity, and nothing is cached between
     * calls.
     */
    public static Runnable lambdaFactory$(GoogleMapActivity googleMapActivity) {
        return new InitializeGuiRunnable(googleMapActivity);
    }

    @Override
    public void run() {
        this.activity._lambda$initializeGUI$1();
    }
}
