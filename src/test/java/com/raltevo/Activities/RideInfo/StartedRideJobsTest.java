/*
 * Checks a ride once it has started, from the driver's and the passengers' screens, against the
 * server the tests reach through api. A one-time setup registers a driver and four passengers,
 * funds their wallets, offers six rides and books them. It then sleeps until the three rides set
 * for the next whole minute have departed, and every test reads these shared static ids. Each test
 * signs the app in as one account with use, opens a ride screen, works its buttons and sheets, and
 * checks both the screen and the server's record of the ride or booking.
 */
package com.raltevo.Activities.RideInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raltevo.Activities.MainPageActivity;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** What happens once a ride has started: finishing it, fares, and cancelling by the time left. */
public class StartedRideJobsTest extends RideTestBase {
    /**
     * The late account holds accepted bookings on three rides and an unaccepted one on laterRide,
     * so the cancel quotes cover each time band; third is booked on finishRide and laterRide.
     */
    private static Account driver, first, second, third, late;
    private static String faresRide, finishRide, startedRide, soonRide, halfDayRide, laterRide;

    /**
     * Rides departing at the next whole minute (the stand-in takes departures by the minute and
     * books no ride that has left) get their bookings; then the class waits until they have started.
     */
    @BeforeClass
    public static void startRides() throws Exception {
        // Rounding now + 70 down to a whole minute puts departure 11 to 70 seconds ahead: now =
        // 1000 gives 1070 / 60 * 60 = 1020, and now = 1010 gives 1080. The margin lets the
        // bookings below be made before the ride leaves.
        long now = System.currentTimeMillis() / 1000, departure = (now + 70) / 60 * 60;
        driver = driver("sd@example.com", "رضا", "09122000001");
        first = account("s1@example.com", "مینا", "09122000002");
        second = account("s2@example.com", "سارا", "09122000003");
        third = account("s3@example.com", "لیلا", "09122000004");
        late = account("s4@example.com", "نرگس", "09122000005");
        // Bookings are paid from the wallet, so each passenger is funded before any booking.
        for (Account p : new Account[]{first, second, third, late}) credit(p, 42000);
        faresRide = offer(driver, 10000, 3, departure);
        finishRide = offer(driver, 10000, 3, departure);
        startedRide = offer(driver, 10000, 3, departure);
        // The other rides leave in 30 minutes, 13 hours and 3 days, the time bands
        // cancelQuotesByState checks.
        soonRide = offer(driver, 10000, 3, now + 1800);
        halfDayRide = offer(driver, 10000, 3, now + 13 * 3600);
        laterRide = offer(driver, 10000, 3, inDays(3));
        bookAccepted(first, driver, faresRide);
        bookAccepted(second, driver, faresRide);
        bookAccepted(third, driver, finishRide);
        bookAccepted(third, driver, laterRide);
        for (String ride : new String[]{startedRide, soonRide, halfDayRide}) bookAccepted(late, driver, ride);
        book(late, laterRide);
        while (System.currentTimeMillis() / 1000 <= departure) Thread.sleep(200);
    }

    @Test
    public void finishStartedRide() throws Exception {
        use(driver);
        RideInfoActivity ride = openRide(finishRide);
        assertEquals("پایان سفر", ride.btnRideInfoCancelOrFinish.getText().toString());
        click(ride.btnRideInfoCancelOrFinish);
        // finishRide has only third's booking and nobody has paid, so the confirm dialog counts
        // one unpaid passenger.
        assertEquals("هنوز \"۱\" نفر از مسافران کرایه را پرداخت نکرده است. می خواهید سفرتان را به پایان برسانید؟", dialogText(R.id.tvDialogBody));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptAction));
        assertEquals(MainPageActivity.class.getName(), next(ride).getComponent().getClassName());
        // Finishing sends the app to the main page, and the server then reports ride status 3.
        assertEquals(3, ride(finishRide, driver).get("ride_status").getAsInt());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void collectFareByCodeAndPayOnline() throws Exception {
        use(driver);
        RideInfoActivity ride = openRide(faresRide);
        click(ride.btnRideInfoGetFairOrReserve);
        View fares = sheet(ride, R.id.btnInsertFairCode);
        RecyclerView passengers = fares.findViewById(R.id.rvPassengersInGetFair);
        // Only first and second are booked on faresRide, so the fare sheet must list two
        // passengers.
        waitUntil("the passengers", () -> passengers.getAdapter().getItemCount() == 2);
        ((TextView) fares.findViewById(R.id.acetInsertFairCode)).setText(booking(faresRide, first).get("booking_code").getAsString());
        // The driver enters first's own booking code; the sheet detaches once it is accepted, and
        // the server then marks the fare as paid by code.
        tap(fares.findViewById(R.id.btnInsertFairCode));
        waitUntil("the fare", () -> !fares.isAttachedToWindow());
        assertEquals("booking_code", booking(faresRide, first).get("paid").getAsString());

        use(second);
        ride = openRide(faresRide);
        assertEquals("پرداخت کرایه", ride.btnRideInfoGetFairOrReserve.getText().toString());
        click(ride.btnRideInfoGetFairOrReserve);
        View pay = sheet(ride, R.id.btnPayFair);
        // The passenger sees the same booking code in Persian digits on the pay sheet.
        assertEquals(DigitsConvertor.enDigitsToFa(booking(faresRide, second).get("booking_code").getAsString()), text(pay, R.id.tvRideCodeRezerve));
        tap(pay.findViewById(R.id.btnPayFair));
        assertEquals(MainPageActivity.class.getName(), next(ride).getComponent().getClassName());
        assertEquals("کرایه پرداخت شد.", ShadowToast.getTextOfLatestToast());
        assertEquals("online", booking(faresRide, second).get("paid").getAsString());
        // Driver income of 20000 is the two 10000 fares: first's by code and second's online.
        assertEquals(20000, api("GET", "user/" + driver.id, driver.token, null).get("driver_income").getAsInt());
    }

    /** The refund and fee the cancel sheet quotes for each state, and the refund the stand-in then makes. */
    @Test
    public void cancelQuotesByState() throws Exception {
        use(late);
        // Each case is a ride, the quoted refund and the quoted fee. Three days ahead refunds all
        // 10500 with no fee, 13 hours ahead splits it into 8000 refund and 2500 fee, and 30
        // minutes ahead or after departure refunds nothing.
        String[][] cases = {{laterRide, "۱۰۵۰۰ تومان ", "۰ تومان"}, {halfDayRide, "۸۰۰۰ تومان ", "۲۵۰۰ تومان "},
                {soonRide, "۰ تومان ", "۱۰۵۰۰ تومان "}, {startedRide, "۰ تومان ", "۱۰۵۰۰ تومان "}};
        for (String[] c : cases) {
            RideInfoActivity ride = openRide(c[0]);
            click(ride.btnRideInfoCancelOrFinish);
            View quote = sheet(ride, R.id.btnRideCancellation);
            assertEquals(c[1], text(quote, R.id.tvRideFinalPenaltyOrMoneyBack));
            assertEquals(c[2], text(quote, R.id.tvCancellationCost));
            // The booking is then deleted on the server, and the refund it reports must equal the
            // sheet's quote once written in Persian digits with the currency word.
            int refund = api("DELETE", "ride/" + c[0] + "/book/" + booking(c[0], late).get("id").getAsString(), late.token, null).get("refund").getAsInt();
            assertEquals(DigitsConvertor.enDigitsToFa(String.valueOf(refund)) + " تومان ", c[1]);
        }
    }

    /** Fares only during the ride; a wrong booking code is not sent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fareRules() throws Exception {
        use(driver);
        // laterRide has not started, so the driver's fare button only shows a dialog.
        click(openRide(laterRide).btnRideInfoGetFairOrReserve);
        assertEquals("دریافت کرایه از مسافران فقط در زمان سفر امکان پذیر می باشد.", dialogText(R.id.tvDialogBody));
        RideInfoActivity ride = openRide(finishRide);
        click(ride.btnRideInfoGetFairOrReserve);
        View fares = sheet(ride, R.id.btnInsertFairCode);
        waitUntil("the passengers", () -> ((RecyclerView) fares.findViewById(R.id.rvPassengersInGetFair)).getAdapter().getItemCount() == 1);
        // A three-digit and an eleven-digit code must both fail: after 300 ms the submit button is
        // still shown, and the booking still has no paid field.
        for (String wrong : new String[]{"123", "99999999999"}) {
            ((TextView) fares.findViewById(R.id.acetInsertFairCode)).setText(wrong);
            tap(fares.findViewById(R.id.btnInsertFairCode));
            runFor(300);
            assertEquals(View.VISIBLE, fares.findViewById(R.id.btnInsertFairCode).getVisibility());
        }
        assertFalse(booking(finishRide, third).has("paid"));

        // On the passenger side, a ride that has not started refuses payment with its own dialog.
        use(third);
        ride = openRide(laterRide);
        click(ride.btnRideInfoGetFairOrReserve);
        assertEquals("پرداخت کرایه فقط در زمان سفر امکان پذیر می باشد.", dialogText(R.id.tvDialogBody));
    }
}
