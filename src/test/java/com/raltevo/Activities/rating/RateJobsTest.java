/*
 * Runs one ride from booking to finish and checks both rating screens that the finished-ride
 * notice opens. noticeAfterFinish signs the app in as one party, waits for a RideInfoActivity to
 * store earlier notices, optionally finishes the ride, and returns the intent the next poll
 * starts. The passenger rates the driver first in two steps, a score with a comment and then a
 * driving like. The driver's notice then opens the passenger cards, and each result is read back
 * from the server through the api helper.
 */
package com.raltevo.Activities.rating;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raltevo.Activities.RideInfo.RideInfoActivity;
import com.raltevo.Activities.RideInfo.RideTestBase;
import com.raltevo.R;
import com.raltevo.RSApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The notice of a finished ride asks the passenger to rate the driver and the driver to rate the passengers. */
public class RateJobsTest extends RideTestBase {

    /**
     * Signs the app in as the user, shows a screen that polls the notice socket until the earlier
     * notices (stored) have come, finishes the ride, and returns the screen the next poll opens.
     */
    private static Intent noticeAfterFinish(Account user, Account driver, String rideId, boolean finish) throws Exception {
        use(user);
        // Counts the stored notices before the screen starts, so the wait below ends only once at
        // least one more notice has been stored.
        int stored = RSApplication.getInstance().getDbHandler().getNoticeTable().getAll().size();
        ActivityController<RideInfoActivity> host = Robolectric.buildActivity(RideInfoActivity.class, new Intent().putExtra("rideId", rideId)).setup();
        waitUntil("the earlier notices", () -> RSApplication.getInstance().getDbHandler().getNoticeTable().getAll().size() > stored);
        if (finish) api("PATCH", "ride/" + rideId, driver.token, map("ride_finished", "1"));
        // Pausing and resuming the host makes it poll again, and the intent it starts is what next
        // returns.
        host.pause().resume();
        return next(host.get());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rateDriverAndPassengers() throws Exception {
        Account driver = driver("rd@example.com", "رضا", "09123000001"), passenger = account("rp@example.com", "مینا", "09123000002");
        String rideId = offer(driver, 10000, 3, inDays(3));
        credit(passenger, 10500);
        bookAccepted(passenger, driver, rideId);

        // finish is true here, so the ride is finished as the driver. The driver's own call
        // further down passes false because the ride is already finished.
        Intent rateDriver = noticeAfterFinish(passenger, driver, rideId, true);
        assertEquals(RateToDriverActivity.class.getName(), rateDriver.getComponent().getClassName());
        RateToDriverActivity rate = launch(RateToDriverActivity.class, rateDriver);
        waitUntil("the driver", () -> "رضا تست".equals(rate.tvDriverName.getText().toString()));
        tap(rate.imgScoreFour);
        rate.etYourComment.setText("خوش برخورد بود");
        tap(rate.btnSubmitScore);
        waitUntil("the driving step", () -> rate.llRateToDriverSkill.isShown());
        tap(rate.imglike);
        tap(rate.btnSendDriverSkillRate);
        waitUntil("the thanks", () -> rate.isFinishing());
        assertEquals("از امتیاز شما متشکریم", ShadowToast.getTextOfLatestToast());
        JsonObject rated = api("GET", "user/" + driver.id, driver.token, null);
        // A single score of 4 and a single like give the driver averages of 4.0 and 100.0.
        assertEquals("4.0", rated.get("average_rate").getAsString());
        assertEquals("100.0", rated.get("average_driving_rate").getAsString());
        assertEquals("خوش برخورد بود", api("GET", "user/" + driver.id + "/rate", driver.token, null)
                .getAsJsonObject("_embedded").getAsJsonArray("rate").get(0).getAsJsonObject().get("comment").getAsString());

        // The driver is passed as both parties; the driver account only matters for the finishing
        // PATCH, which is skipped here.
        Intent ratePassengers = noticeAfterFinish(driver, driver, rideId, false);
        RateToPassengersActivity cards = launch(RateToPassengersActivity.class, ratePassengers);
        RecyclerView rv = cards.findViewById(R.id.rvPassengers);
        layout(rv);
        assertEquals("مینا تست", text(rv, R.id.tvPassengerName));
        // There is one passenger, so rv.findViewById reaches that single card's views directly.
        click(rv.findViewById(R.id.imgScoreFive));
        click(rv.findViewById(R.id.btnSubmitScore));
        waitUntil("the last card sent", cards::isFinishing);
        // The one five-star score gives the passenger an average of 5.0.
        assertEquals("5.0", api("GET", "user/" + passenger.id, passenger.token, null).get("average_rate").getAsString());
    }
}
