/*
 * Fills in the ride scheduling form row by row for drivers and passengers and checks what the
 * server stores afterwards. Every test opens SchedulerActivity with the same route intent and
 * addresses rows by adapter position, so the positions follow the form's layout: 18 rows for a
 * driver with a car, 19 when the women-only rule is offered and 2 with no car. Rides created
 * through the form are read back with firstRide. refreshUser stores the user again after changes
 * on the server, such as a new car or past rides, that the form reads from the stored user.
 */
package com.raltevo.Activities.schedule;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.createcar.CreateCarActivity;
import com.raltevo.Fragments.CreateRideHintDialogBottomSheet.CreateRideHintDialogBottomSheet;
import com.raltevo.Models.NewRideInfo;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;
import com.raltevo.adapters.carselection.CarSelectionHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNumberPicker;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import static com.raltevo.Fragments.mainpage.Search.SearchJobsTest.nextYear;
import static com.raltevo.Fragments.mainpage.Search.SearchJobsTest.row;
import static com.raltevo.Fragments.mainpage.Search.SearchJobsTest.signInMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SchedulerJobsTest extends StandInTest {

    /** What GoogleMapActivity puts for برج آزادی to دانشگاه خوارزمی (45 km). */
    private static SchedulerActivity open() {
        return launch(SchedulerActivity.class, route());
    }

    private static Intent route() {
        // The route's fare figures bound the fare control: the tests see it start at 18000, move
        // in steps of 500 and stop at 21500 and 14500.
        NewRideInfo route = new NewRideInfo("تهران، میدان آزادی، برج آزادی", "تهران", 35.6997, 51.338,
                "کرج، حصارک، دانشگاه خوارزمی", "کرج", 35.803, 50.979, 45, 45, 21500, 14500, 500);
        // The whole route travels to the screen as the single "passengers" extra.
        return new Intent(context(), SchedulerActivity.class).putExtra("passengers", route);
    }

    /** Adds a car on the stand-in and stores the refreshed user, as the car screens do. */
    private static void addCar(String email) throws IOException {
        // Vehicle 4 is the car the driver test later expects back as car_model پژو ۴۰۵.
        api("POST", "vehicle", UserManager.getUserAccessToken(context()), map("vehicle_id", "4", "plate_number", "22ج33344"));
        refreshUser(email);
    }

    private static void refreshUser(String email) throws IOException {
        // Signs in again with the current token so the stored user picks up what changed on the
        // server.
        signInAs(email, UserManager.getUserAccessToken(context()));
    }

    private static JsonObject firstRide(String query) throws IOException {
        // Takes the first ride of the filtered list; an empty list makes get(0) throw, so it is
        // only called once a ride should exist.
        return api("GET", "ride?" + query, UserManager.getUserAccessToken(context()), null)
                .getAsJsonObject("_embedded").getAsJsonArray("ride").get(0).getAsJsonObject();
    }

    /** The fare shown: Robolectric's ViewAnimator shadow leaves every TextSwitcher.setText on the second child. */
    private static String fare(View fareRow) {
        return ((TextView) ((TextSwitcher) fareRow.findViewById(R.id.tsSelectedValue)).getChildAt(1)).getText().toString();
    }

    private static void type(View row, String text) {
        ((TextView) row.findViewById(R.id.etComment)).setText(text);
    }

    @Test
    public void aDriverCreatesARideThatIsThenInHisRides() throws Exception {
        signIn("driver@example.com", "رضا", "09120000301");
        addCar("driver@example.com");
        SchedulerActivity scheduler = open();
        RecyclerView rv = scheduler.findViewById(R.id.rvDriverScheduler);
        // Eighteen rows are shown because the user now has a car.
        assertEquals(18, rv.getAdapter().getItemCount());
        // One press of increase takes the fare from 18000 to 18500, which the server later stores
        // as seat_price.
        click(row(rv, 4).findViewById(R.id.rlIncrease));
        assertEquals("۱۸۵۰۰ تومان", fare(row(rv, 4)));
        // Picks the second entry in the week-days strip, which the departure_timestamp check below
        // expects to be tomorrow.
        click(row(((RecyclerView) row(rv, 6).findViewById(R.id.rvWeekDays)), 1).findViewById(R.id.llTravelDateDaysRoot));
        // The shadow's change listener is called directly because NumberPicker.setValue does not
        // notify OnValueChangeListener; hour 9 and minute 30 give departure_time 09:30.
        for (int[] pick : new int[][]{{R.id.npHourTimePicker, 9}, {R.id.npMinutesTimePicker, 30}}) {
            NumberPicker picker = row(rv, 8).findViewById(pick[0]);
            ((ShadowNumberPicker) Shadow.extract(picker)).getOnValueChangeListener().onValueChange(picker, 0, pick[1]);
        }
        // One press on decrease seats leaves a passenger capacity of 3.
        click(row(rv, 10).findViewById(R.id.rlDecreaseSeats));
        // Clicking this rule row is expected to show up as smoking_rule 1, while music_rule stays
        // 0.
        click(row(rv, 12).findViewById(R.id.clTravelRuleRoot));
        type(row(rv, 16), "بار کم همراه داشته باشید");
        click(row(rv, 17).findViewById(R.id.btnRegisterTravel));

        // The ride is read back only after the hint sheet, tagged DialogButtonSheet, has appeared.
        waitUntil("the hint", () -> scheduler.getSupportFragmentManager().findFragmentByTag("DialogButtonSheet") != null);
        JsonObject ride = firstRide("booked=1");
        assertEquals("18500", ride.get("seat_price").getAsString());
        assertEquals(3, ride.get("passenger_capacity").getAsInt());
        assertEquals(1, ride.get("smoking_rule").getAsInt());
        assertEquals(0, ride.get("music_rule").getAsInt());
        assertEquals("پژو ۴۰۵", ride.get("car_model").getAsString());
        assertEquals("کرج", ride.get("destination_city").getAsString());
        assertEquals("بار کم همراه داشته باشید", ride.get("description").getAsString());
        assertEquals("09:30", ride.get("departure_time").getAsString());
        assertEquals(LocalDate.now().plusDays(1), Instant.ofEpochSecond(ride.get("departure_timestamp").getAsLong())
                .atZone(ZoneId.systemDefault()).toLocalDate());
        CreateRideHintDialogBottomSheet hint = (CreateRideHintDialogBottomSheet)
                scheduler.getSupportFragmentManager().findFragmentByTag("DialogButtonSheet");
        // OK on the hint is expected to start MainPageActivity.
        click(hint.getDialog().findViewById(R.id.btnCreateRideOK));
        assertEquals(MainPageActivity.class.getName(), shadowOf(scheduler).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDriverPageKeepsItsDaysAndPickedTimeAfterAPause() throws Exception {
        signIn("paused@example.com", "رضا", "09120000309");
        addCar("paused@example.com");
        ActivityController<SchedulerActivity> controller = Robolectric.buildActivity(SchedulerActivity.class, route()).setup();
        RecyclerView rv = controller.get().findViewById(R.id.rvDriverScheduler);
        // The hour is set to 9 through the listener before the pause, so the check after resume
        // shows whether the picked value survived.
        NumberPicker hour = row(rv, 8).findViewById(R.id.npHourTimePicker);
        ((ShadowNumberPicker) Shadow.extract(hour)).getOnValueChangeListener().onValueChange(hour, 0, 9);
        controller.pause().resume();
        // Gives the list time to rebind after resume before the picker is read again.
        runFor(200);
        assertEquals(9, ((NumberPicker) row(rv, 8).findViewById(R.id.npHourTimePicker)).getValue());
        click(row(((RecyclerView) row(rv, 6).findViewById(R.id.rvWeekDays)), 1).findViewById(R.id.llTravelDateDaysRoot));
        // Leaving the page lets go of its checked car button.
        controller.pause().stop().destroy();
        // CarSelectionHolder keeps the checked car button in a static field, which is expected to
        // be null once the activity is destroyed.
        assertNull(CarSelectionHolder.lastRbCarSelectedState);
    }

    @Test
    public void aPassengerRequestsARideThatIsThenInHerRequests() throws Exception {
        signIn("passenger@example.com", "مینا", "09120000302");
        SchedulerActivity scheduler = open();
        // tvImPassenger in row 0 switches the screen to the passenger list, rvPassengerScheduler.
        click(row(scheduler.findViewById(R.id.rvDriverScheduler), 0).findViewById(R.id.tvImPassenger));
        RecyclerView rv = scheduler.findViewById(R.id.rvPassengerScheduler);
        // Two decreases take the offered fare from 18000 to 17000, which the app appends to the
        // description after a newline as the ۱۷۰۰۰ sentence.
        click(row(rv, 6).findViewById(R.id.rlDecrease));
        click(row(rv, 6).findViewById(R.id.rlDecrease));
        type(row(rv, 8), "با یک چمدان");
        click(row(rv, 9).findViewById(R.id.btnRegisterTravel));

        waitUntil("the main page", () -> scheduler.isFinishing());
        assertEquals(MainPageActivity.class.getName(), shadowOf(scheduler).getNextStartedActivity().getComponent().getClassName());
        JsonObject request = firstRide("requested_ride=1");
        assertEquals("با یک چمدان\n حاضرم برای این سفر ۱۷۰۰۰ تومان پرداخت کنم.", request.get("description").getAsString());
        assertEquals("تهران", request.get("origin_city").getAsString());
        // The stored distance is the route's 45 km.
        assertEquals("45", request.get("distance").getAsString());
    }

    @Test
    public void onlyAVerifiedWomanIsOfferedTheWomenOnlyRule() throws Exception {
        // With this member the driver form gains a row, 19 instead of 18, which moves the rule to
        // position 15 and the register button to 18.
        signInMember("driver-woman@example.com", "09120000305", "1", "0012345678");
        addCar("driver-woman@example.com");
        SchedulerActivity scheduler = open();
        RecyclerView rv = scheduler.findViewById(R.id.rvDriverScheduler);
        assertEquals(19, rv.getAdapter().getItemCount());
        click(row(rv, 15).findViewById(R.id.clTravelRuleRoot));
        click(row(rv, 18).findViewById(R.id.btnRegisterTravel));
        waitUntil("the hint", () -> scheduler.getSupportFragmentManager().findFragmentByTag("DialogButtonSheet") != null);
        // The clicked rule is stored on the ride as women_only 1.
        assertEquals(1, firstRide("booked=1").get("women_only").getAsInt());
    }

    @Test
    public void theFareStaysBetweenTheRouteBounds() throws Exception {
        signIn("fare@example.com", "علی", "09120000303");
        SchedulerActivity scheduler = open();
        click(row(scheduler.findViewById(R.id.rvDriverScheduler), 0).findViewById(R.id.tvImPassenger));
        View fareRow = row(scheduler.findViewById(R.id.rvPassengerScheduler), 6);
        // Ten increases from 18000 would reach 23000, but the fare stops at 21500; twenty
        // decreases would fall far below 14500 but stop there.
        for (int i = 0; i < 10; i++) click(fareRow.findViewById(R.id.rlIncrease));
        assertEquals("۲۱۵۰۰ تومان", fare(fareRow));
        for (int i = 0; i < 20; i++) click(fareRow.findViewById(R.id.rlDecrease));
        assertEquals("۱۴۵۰۰ تومان", fare(fareRow));
    }

    @Test
    public void aDriverNeedsAKnownCarAndAfterFourRidesSkipsTheHint() throws Exception {
        signIn("nocar@example.com", "رضا", "09120000304");
        SchedulerActivity scheduler = open();
        RecyclerView rv = scheduler.findViewById(R.id.rvDriverScheduler);
        // Without a car the form shows only two rows, with the add-car button in the second.
        assertEquals(2, rv.getAdapter().getItemCount());
        click(row(rv, 1).findViewById(R.id.btnAddNewCar));
        assertEquals(CreateCarActivity.class.getName(), shadowOf(scheduler).getNextStartedActivity().getComponent().getClassName());

        // A car the stand-in no longer has (removed elsewhere): the ride is refused and the button comes back.
        addCar("nocar@example.com");
        // Deleting vehicle 4 on the server after the stored user already has it leaves the form
        // offering a car the server refuses.
        api("DELETE", "vehicle/4", UserManager.getUserAccessToken(context()), null);
        SchedulerActivity again = open();
        RecyclerView form = again.findViewById(R.id.rvDriverScheduler);
        View button = row(form, 17).findViewById(R.id.btnRegisterTravel);
        click(button);
        // The register button becomes visible again once the refusal comes back.
        waitUntil("the refusal", () -> button.getVisibility() == View.VISIBLE);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("DialogButtonSheet"));
        // total_items 0 confirms the refused ride was never created.
        assertEquals(0, api("GET", "ride?booked=1", UserManager.getUserAccessToken(context()), null).get("total_items").getAsInt());

        // With four rides behind him (ride_count in the stored user) the new ride goes straight to the main page.
        addCar("nocar@example.com");
        // One offer with four departure dates, which is expected to count as four rides for the
        // driver.
        api("POST", "ride", UserManager.getUserAccessToken(context()), map("type", "offer", "origin_city", "تهران",
                "destination_city", "کرج", "vehicle_id", "4", "seat_price", "20000", "date", new Object[]{
                        map("departure", nextYear()), map("departure", nextYear()), map("departure", nextYear()), map("departure", nextYear())}));
        // Refreshing carries the new ride_count into the stored user before the form opens.
        refreshUser("nocar@example.com");
        SchedulerActivity fifth = open();
        click(row(fifth.findViewById(R.id.rvDriverScheduler), 17).findViewById(R.id.btnRegisterTravel));
        waitUntil("the main page", fifth::isFinishing);
        assertEquals(MainPageActivity.class.getName(), shadowOf(fifth).getNextStartedActivity().getComponent().getClassName());
        assertNull(fifth.getSupportFragmentManager().findFragmentByTag("DialogButtonSheet"));
    }
}
