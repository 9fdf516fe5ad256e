package com.raltevo.Activities.RideInfo;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltevo.StandInTest;
import com.raltevo.Views.Widgets.numberpicker.PersianCalendarUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;


import org.robolectric.shadows.ShadowDialog;

/** Helpers of the ride tests: accounts the app can switch to, and rides made on the stand-in. */
public abstract class RideTestBase extends StandInTest {

    /** A registered user: its token and id. */
    protected static class Account {
        public String token, id;
    }

    protected static Account account(String email, String name, String mobile) throws IOException {
        Account a = new Account();
        a.token = register(email, name, mobile);
        a.id = api("GET", "user/" + email, a.token, null).get("id").getAsString();
        return a;
    }

    /** A user with a car, who can offer rides. */
    protected static Account driver(String email, String name, String mobile) throws IOException {
        Account a = account(email, name, mobile);
        api("POST", "vehicle", a.token, map("vehicle_id", "1", "plate_number", "12ب34511", "color", "سفید"));
        return a;
    }

    /** Signs the app in as this user, as the login screen leaves it. */
    protected static void use(Account a) throws IOException {
        signInAs(a.id, a.token);
    }

    /** The stand-in's departure text ("yyyy/M/d H:mm:00", Persian calendar) of an epoch second. */
    protected static String departure(long epochSecond) {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), ZoneId.systemDefault());
        long p = PersianCalendarUtils.julianToPersian(t.toLocalDate().toEpochDay() + 2440588);
        return (p >> 16) + "/" + ((p >> 8 & 0xff) + 1) + "/" + (p & 0xff) + " " + t.getHour() + ":" + t.getMinute() + ":00";
    }

    /** The driver offers a ride Tehran to Karaj departing at the given epoch second; returns its id. */
    protected static String offer(Account driver, int seatPrice, int capacity, long departure) throws IOException {
        JsonObject reply = api("POST", "ride", driver.token, map("type", "offer", "vehicle_id", "1",
                "seat_price", String.valueOf(seatPrice), "passenger_capacity", String.valueOf(capacity), "flexibility", "15",
                "origin", "میدان آزادی", "origin_city", "تهران", "destination", "میدان کرج", "destination_city", "کرج",
                "description", "ساک کوچک جا دارد", "date", Collections.singletonList(map("departure", departure(departure)))));
        return reply.getAsJsonArray("ride_id").get(0).getAsString();
    }

    /** Charges the user's wallet through the stand-in's payment page. */
    protected static void credit(Account a, int amount) throws IOException {
        String url = api("POST", "payment", a.token, map("amount", String.valueOf(amount))).get("payment_url").getAsString();
        api("GET", url.substring(url.indexOf("pay/")), null, null);
    }

    /** The passenger books a seat (paid from the wallet); returns the booking id. */
    protected static String book(Account passenger, String rideId) throws IOException {
        return api("POST", "ride/" + rideId + "/book", passenger.token, null).get("booking_id").getAsString();
    }

    /** Books and has the driver accept. */
    protected static void bookAccepted(Account passenger, Account driver, String rideId) throws IOException {
        api("PATCH", "ride/" + rideId + "/book/" + book(passenger, rideId), driver.token, map("accepted", "1"));
    }

    protected static JsonObject ride(String rideId, Account viewer) {
        try {
            return api("GET", "ride/" + rideId, viewer.token, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The user's booking on the ride, as the stand-in shows it to the user. */
    protected static JsonObject booking(String rideId, Account passenger) {
        for (JsonElement p : ride(rideId, passenger).getAsJsonArray("passenger"))
            if (p.getAsJsonObject().get("member_id").getAsString().equals(passenger.id)) return p.getAsJsonObject();
        return null;
    }

    protected static double cash(Account a) throws IOException {
        return api("GET", "user/" + a.id, a.token, null).get("cash_credit").getAsDouble();
    }

    /** Opens a ride as MyRidesFragment does and lays its rows out. */
    protected static RideInfoActivity openRide(String rideId) {
        return openRide(new Intent().putExtra("rideId", rideId));
    }

    protected static RideInfoActivity openRide(Intent intent) {
        RideInfoActivity ride = launch(RideInfoActivity.class, intent);
        waitUntil("the ride", () -> ride.rvRideInfo.getAdapter().getItemCount() > 0);
        layout(ride.rvRideInfo);
        return ride;
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    /** The content of the bottom sheet the activity shows last, once it shows the view id. */
    protected static View sheet(FragmentActivity activity, int id) {
        View[] root = new View[1];
        waitUntil("a bottom sheet", () -> {
            DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogButtonSheet");
            root[0] = f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog().getWindow().getDecorView();
            return root[0] != null && root[0].findViewById(id) != null;
        });
        return root[0];
    }

    /** The text of a view in the latest dialog, once one is showing with that view. */
    protected static String dialogText(int id) {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    protected static long inDays(int days) {
        return System.currentTimeMillis() / 1000 + days * 86400L;
    }

    /** Every text shown under the view, one per line. */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder b = new StringBuilder();
        if (view instanceof TextView) b.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }
}
