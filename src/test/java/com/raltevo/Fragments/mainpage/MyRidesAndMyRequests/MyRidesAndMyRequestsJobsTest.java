/*
 * Drives the main page's first tab end to end against the backend reached through the api helper.
 * Each test seeds rides, requests and bookings with api calls, then opens MainPageActivity and
 * waits on the lists until the expected rows appear. It then taps cards and buttons and checks the
 * started activities, the alert texts, the bottom sheets and the server's state. The helpers at
 * the end lay a list out so paging can fire, read a fare alert's body, and find the sheet
 * fragment. They also create accepted bookings and return ride id, booking id and code.
 */
package com.raltevo.Fragments.mainpage.MyRidesAndMyRequests;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.RequestInfo.RequestInfoActivity;
import com.raltevo.Activities.RideInfo.RideInfoActivity;
import com.raltevo.Fragments.RideGetFairDialogBottomSheet.RideGetFairDialogBottomSheet;
import com.raltevo.Fragments.RidePayFairDialogBottomSheet.RidePayFairDialogBottomSheet;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import static com.raltevo.Activities.MainPageJobsTest.openMain;
import static com.raltevo.Activities.MainPageJobsTest.ride;
import static com.raltevo.Activities.MainPageJobsTest.rows;
import static com.raltevo.Activities.MainPageJobsTest.texts;
import static com.raltevo.Activities.MainPageJobsTest.tomorrowAt;
import static com.raltevo.Activities.MainPageJobsTest.withCar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tab 0 of the main page: my rides and my requests. */
public class MyRidesAndMyRequestsJobsTest extends StandInTest {

    @Test
    public void myRidesComeInPagesUnderDateHeadersHideARefusedBookingAndOpenARide() throws Exception {
        // The signed-in user drives ten own offers tomorrow, one per hour from 8 to 17, which is
        // exactly what the first page shows under one date header.
        signIn("rides@example.com", "رضا", "09122000001");
        String me = withCar(UserManager.getUserAccessToken(context()));
        List<String> mine = ride(me, "offer", tomorrowAt(8, 9, 10, 11, 12, 13, 14, 15, 16, 17));
        String driver = withCar(register("rides-driver@example.com", "راننده", "09122000002"));
        String refused = ride(driver, "offer", tomorrowAt(23)).get(0);
        // Booking as me and then sending accepted 0 as the driver leaves a refused booking at 23
        // that sorts after all ten own rides, so it only arrives with the second page.
        String bookId = api("POST", "ride/" + refused + "/book", me, null).get("booking_id").getAsString();
        api("PATCH", "ride/" + refused + "/book/" + bookId, driver, map("accepted", "0"));

        MainPageActivity main = openMain();
        RecyclerView rv = main.findViewById(R.id.rvMyRides);
        waitUntil("page 1", () -> rv.getAdapter().getItemCount() == 11);   // a date header and 10 rides
        scrollToEnd(rv);
        waitUntil("page 2", () -> rv.getAdapter().getItemCount() == 12);   // the same date: no second header
        // Snapshot of the row texts before the delete, used below to check that the same header
        // comes back after the reload.
        List<String> rows = rows(rv);
        assertTrue(rows.get(11).contains("راننده پیشنهاد همسفری شما را رد کرده است."));

        // Deleting the refused booking's card makes the list reload from page one, so 11 rows is
        // the header plus the ten own rides again.
        click(rv.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.imgDeleteMyRide));
        waitUntil("the reload", () -> rows(rv).size() == 11);
        assertEquals(rows.get(0), rows(rv).get(0));   // the header again
        // The server agrees: once the refused booking is gone, the booked listing counts only the
        // ten own offers.
        assertEquals(10, api("GET", "ride?booked=1", me, null).get("total_items").getAsInt());

        // Position 1 is the first ride under the header, the 8 o'clock offer, so the started
        // activity must carry mine.get(0).
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvMyRide));
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(RideInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(mine.get(0), info.getStringExtra("rideId"));
    }

    @Test
    public void withoutRidesANewUserGetsTheFirstRideHintAndOthersTheEmptyState() throws Exception {
        signIn("norides@example.com", "رضا", "09122000003");
        MainPageActivity main = openMain();
        // A user with no rides who still has the first-time flag sees the hint instead of the
        // empty text, and the requests tab's empty text is already inside the pager.
        waitUntil("the hint", () -> main.findViewById(R.id.rlFirstRideHint).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.tvEmptyMyRides).getVisibility());
        assertTrue(texts(main.findViewById(R.id.vptlMyRidesResult)).contains("درخواستی ندارید"));

        UserManager.putIsFirstTimeInMyRide(context(), "false");   // as the scheduler leaves it once a ride was made
        // A fresh activity rereads the flag, so the same empty list now shows the empty text and
        // hides the hint.
        MainPageActivity later = openMain();
        waitUntil("the empty state", () -> later.findViewById(R.id.tvEmptyMyRides).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, later.findViewById(R.id.rlFirstRideHint).getVisibility());
    }

    @Test
    public void driversCardCollectsFaresFromDepartureOnAndFinishesAPaidRide() throws Exception {
        signIn("fare-driver@example.com", "رضا", "09122000004");
        String me = withCar(UserManager.getUserAccessToken(context()));
        String passenger = register("fare-passenger@example.com", "پویا", "09122000005");
        // Two accepted bookings by the same passenger, one departing now and one tomorrow, so the
        // fare button can be tried both inside and outside the travel time.
        String[] now = bookedNow(me, passenger), later = bookedTomorrow(me, passenger);

        MainPageActivity main = openMain();
        RecyclerView rv = main.findViewById(R.id.rvMyRides);
        waitUntil("the rides", () -> rows(rv).size() == 4);   // today and tomorrow, each under its header
        // Row 1 is today's ride, whose card offers fare collection; row 3 is tomorrow's ride,
        // which only gets the alert asserted next.
        assertTrue(rows(rv).get(1).contains("دریافت کرایه"));
        assertEquals("دریافت کرایه از مسافران فقط در زمان سفر امکان پذیر می باشد.", tapPayment(rv, 3));
        tapPayment(rv, 1);
        // Inside the travel time the tap opens the collect sheet for that ride instead of an
        // alert.
        waitUntil("the fare sheet", () -> sheet(main) instanceof RideGetFairDialogBottomSheet);
        assertEquals(now[0], sheet(main).getArguments().getString("rideId"));

        // The passenger confirming with the booking code marks the booking paid, after which the
        // driver's card offers finishing the ride instead of collecting.
        api("PATCH", "ride/" + now[0] + "/book/" + now[1], passenger, map("booking_code", now[2]));   // paid online
        MainPageActivity paid = openMain();
        RecyclerView list = paid.findViewById(R.id.rvMyRides);
        waitUntil("the finish button", () -> rows(list).size() == 4 && rows(list).get(1).contains("پایان سفر"));
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnMyRideFinish));
        // A finished ride leaves the list, leaving only tomorrow's header and ride, and the server
        // then reports status 3.
        waitUntil("the finished ride to leave", () -> rows(list).size() == 2);
        assertEquals(3, api("GET", "ride/" + now[0], me, null).get("ride_status").getAsInt());
        // the rating notice the finish queued is not for the next test: these pages stop polling
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(paid);
        // The only booked ride left first on the server is tomorrow's.
        assertEquals(later[0], api("GET", "ride?booked=1", me, null).getAsJsonObject("_embedded").getAsJsonArray("ride")
                .get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void passengersCardOpensThePayFareSheetFromDepartureOn() throws Exception {
        signIn("pay-passenger@example.com", "پویا", "09122000006");
        String me = UserManager.getUserAccessToken(context());
        String driver = withCar(register("pay-driver@example.com", "راننده", "09122000007"));
        // Roles are swapped here: the signed-in user is the passenger of both bookings.
        String[] now = bookedNow(driver, me);
        bookedTomorrow(driver, me);

        MainPageActivity main = openMain();
        RecyclerView rv = main.findViewById(R.id.rvMyRides);
        waitUntil("the rides", () -> rows(rv).size() == 4);
        assertEquals("پرداخت کرایه فقط در زمان سفر امکان پذیر می باشد.", tapPayment(rv, 3));
        tapPayment(rv, 1);
        waitUntil("the pay sheet", () -> sheet(main) instanceof RidePayFairDialogBottomSheet);
        // The pay sheet receives the booking id and code of today's booking rather than the ride
        // id.
        assertEquals(now[1], sheet(main).getArguments().getString("bookId"));
        assertEquals(now[2], sheet(main).getArguments().getString("bookingCode"));
        // A reply that comes after the sheet is closed touches no screen.
        RidePayFairDialogBottomSheet pay = (RidePayFairDialogBottomSheet) sheet(main);
        // Pressing pay starts a request whose reply lands after the sheet is closed; 300 ms later
        // the page must still be running.
        pay.getDialog().findViewById(R.id.btnPayFair).performClick();
        close(pay);
        runFor(300);
        assertFalse(main.isFinishing());
    }

    @Test
    public void myRequestsComeInPagesAndOpenARequest() throws Exception {
        signIn("requests@example.com", "رضا", "09122000008");
        // Eleven requests: ten fill the first page and the eleventh comes with the second, and
        // this list has no date header, so item counts equal request counts.
        List<String> mine = ride(UserManager.getUserAccessToken(context()), "request", tomorrowAt(8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18));
        MainPageActivity main = openMain();
        ((ViewPager) main.findViewById(R.id.vptlMyRidesResult)).setCurrentItem(1);
        RecyclerView rv = main.findViewById(R.id.rvMyRequest);
        waitUntil("page 1", () -> rv.getAdapter().getItemCount() == 10);
        scrollToEnd(rv);
        waitUntil("page 2", () -> rv.getAdapter().getItemCount() == 11);
        assertTrue(rows(rv).get(0).contains("میدان آزادی"));

        // Tapping the first card opens request info with the id of the earliest request.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvMyRequest));
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(RequestInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(mine.get(0), info.getStringExtra("requestId"));
    }

    private static void scrollToEnd(RecyclerView rv) {
        // An unmeasured RecyclerView has no size and lays out no rows, so scrollBy could not reach
        // the end; sizing it to 1080 by 1920 first lets the scroll hit the last row and ask for
        // the next page.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.scrollBy(0, 50000);
    }

    /** Taps a card's fare button; the body of the alert it shows, if any. */
    private static String tapPayment(RecyclerView rv, int row) {
        // Clearing the recorded dialogs makes getLatestDialog refer only to what this tap shows.
        ShadowDialog.reset();
        click(rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnMyRidePayment));
        // Gives the click's work 300 ms to show its alert or sheet.
        runFor(300);
        // Null when nothing appeared or when the latest dialog has no body view, as with a sheet.
        TextView body = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogBody);
        return body == null ? null : body.getText().toString();
    }

    /** The sheet my rides shows over the main page. */
    private static Fragment sheet(MainPageActivity main) {
        // The sheet is a child of the tab fragment, so it is looked up through that fragment's
        // child manager and not the activity's.
        return main.getSupportFragmentManager().findFragmentByTag("MyRidesAndMyRequestsFragment")
                .getChildFragmentManager().findFragmentByTag("DialogButtonSheet");
    }

    /** A ride of the driver tomorrow, booked by the passenger and accepted: ride id, booking id, code. */
    private static String[] bookedTomorrow(String driver, String passenger) throws IOException {
        // A single offer at 10 tomorrow, booked and accepted.
        return bookAndAccept(ride(driver, "offer", tomorrowAt(10)).get(0), driver, passenger);
    }

    /** The same for a ride departing now (no date sent): the stand-in books it only within its departure second. */
    private static String[] bookedNow(String driver, String passenger) throws IOException {
        // Retries with a fresh ride until a booking goes through, deleting each ride that could
        // not be booked so that failed tries add no rows to the list counts.
        while (true) {
            String id = ride(driver, "offer").get(0);
            String[] booking = bookAndAccept(id, driver, passenger);
            if (booking != null) return booking;
            api("DELETE", "ride/" + id, driver, null);
        }
    }

    private static String[] bookAndAccept(String rideId, String driver, String passenger) throws IOException {
        JsonObject b = api("POST", "ride/" + rideId + "/book", passenger, null);
        // A reply without booking_id means the booking failed, and null tells bookedNow to try
        // again.
        if (!b.has("booking_id")) return null;
        // Accepting with 1 turns the request into a confirmed booking, which is what the cards
        // above expect.
        api("PATCH", "ride/" + rideId + "/book/" + b.get("booking_id").getAsString(), driver, map("accepted", "1"));
        return new String[]{rideId, b.get("booking_id").getAsString(), b.get("booking_code").getAsString()};
    }
}
