/*
 * Runnable that calls the activity's onShowAddressRun once per run(), on whatever thread or
 * handler executes it.
 */
package com.raltevo.Activities.GoogleMap;

final class ShowAddressRunnable implements Runnable {
    private final GoogleMapActivity activity;

    private ShowAddressRunnable(final GoogleMapActivity activity)
    {
        this.activity = activity;
    }

    public static Runnable get(final GoogleMapActivity activity)
    {
        return new ShowAddressRunnable(activity);
    }

    @Override
    public void run()
    {
        activity.onShowAddressRun();
    }
}
