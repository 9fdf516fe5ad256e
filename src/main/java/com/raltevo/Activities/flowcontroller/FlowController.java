/*
 * Opens the screen a notice points to. It first asks for a launch intent for the package named by
 * the first link's Android route, and otherwise starts an activity class looked up from the
 * notice. The fragment name goes into the "fragmentToShow" extra before the current activity
 * starts the new one and finishes.
 */
package com.raltevo.Activities.flowcontroller;

import android.app.Activity;
import android.content.Intent;

import com.raltevo.Models.Notic.Link;
import com.raltevo.Models.Notic.Notic;

public class FlowController {

    public static void showCorrectPage(Activity activityContext, Notic notic) {

        String fragmentToShow = getFragmentFromNotic(notic);
        // get(0) requires the notice to have at least one link; an empty list throws.
        Intent intentToShowPage = activityContext.getPackageManager().getLaunchIntentForPackage(((Link) notic.get__link().get(0)).getAndroid_route());


        if (intentToShowPage == null) {
            Class<?> activity = FlowController.getActivityFromNotic(notic);
            // no activity is registered for this notice
            if (activity == null) {
                return;
            }
            intentToShowPage = new Intent(activityContext, getActivityFromNotic(notic));

        }

        intentToShowPage.putExtra("fragmentToShow", fragmentToShow);
        activityContext.startActivity(intentToShowPage);
        // Finishing after startActivity removes the current activity from the back stack.
        activityContext.finish();

    }

    private static String getFragmentFromNotic(Notic notic) {
        return null;
    }

    private static Class<?> getActivityFromNotic(Notic notic) {
        return null;
    }
}
