/*
 * Wraps the activity's onInitializeGUIRun in a Runnable; every run() calls that method once, on
 * whatever thread executes the Runnable.
 */
package com.raltevo.Activities.GoogleMap;

final class InitializeGuiRunnable implements Runnable
{
    private final GoogleMapActivity activity;

    private InitializeGuiRunnable(final GoogleMapActivity activity)
    {
        this.activity = activity;
    }

    public static Runnable get(final GoogleMapActivity activity)
    {
        return new InitializeGuiRunnable(activity);
    }

    @Override
    public void run()
    {
        activity.onInitializeGUIRun();
    }
}
