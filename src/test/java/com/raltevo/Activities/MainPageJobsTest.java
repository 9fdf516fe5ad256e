/*
 * Covers the main page's tabs, the app-version sync and the floating new-ride button. It also
 * holds static helpers that other main-page tests call: opening the page, flattening view texts,
 * reading every row of a list, and creating cars and rides through api. shownTab returns the class
 * of the single visible fragment. appVersionOnStandIn reads the version stored on the user's
 * record.
 */
package com.raltevo.Activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltevo.Activities.GoogleMap.GoogleMapActivity;
import com.raltevo.Activities.authentication.AuthenticationActivity;
import com.raltevo.Fragments.mainpage.MyRidesAndMyRequests.MyRidesAndMyRequestsFragment;
import com.raltevo.Fragments.mainpage.Search.SearchFragment;
import com.raltevo.Fragments.mainpage.notification.NotificationFragment;
import com.raltevo.Fragments.profile.DashboardFragment;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.numberpicker.PersianCalendarUtils;

import org.junit.Test;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main page: tabs, device-info sync, the new-ride button; and helpers of the other main-page tests. */
public class MainPageJobsTest extends StandInTest {

    @Test
    public void tabsSwitchDeviceInfoIsSentAndFabOpensTheMap() throws Exception {
        UserData user = signIn("main@example.com", "مینا", "09121000001");
        MainPageActivity main = openMain();
        assertEquals(MyRidesAndMyRequestsFragment.class, shownTab(main));
        int[] buttons = {R.id.btnSearch, R.id.btnMyNotification, R.id.btnMyProfile, R.id.btnMyRide};
        Class<?>[] tabs = {SearchFragment.class, NotificationFragment.class, DashboardFragment.class, MyRidesAndMyRequestsFragment.class};
        // Each button in turn must leave exactly its own tab visible; the last click goes back to
        // the tab the page started on.
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            assertEquals(tabs[i], shownTab(main));
        }
        // Opening the page stores the running app version, 3.1.1, on the user's record.
        assertEquals("3.1.1", appVersionOnStandIn(user));

        click(main.findViewById(R.id.fab));
        assertEquals(GoogleMapActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sameVersionIsNotResentAndARejectedTokenSignsOut() throws Exception {
        UserData user = signIn("main2@example.com", "مینا", "09121000002");
        // The locally stored user already carries 3.1.1, so opening the page sends no version and
        // the record's app_version stays empty.
        user.setApp_version("3.1.1");
        UserManager.putUserData(context(), user);
        openMain();
        assertEquals("", appVersionOnStandIn(user));

        // A token the API rejects sends the user to sign-in and clears the stored token.
        UserManager.putAccessToken(context(), "user-expired");
        Activity main = openMain();
        assertTrue(follow(main) instanceof AuthenticationActivity);
        assertEquals("", UserManager.getUserAccessToken(context()));
    }

    private static Class<?> shownTab(MainPageActivity main) {
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                // A second visible fragment fails the test, so at most one tab may show; if every
                // fragment is hidden, the result is null.
                assertEquals(null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    private static String appVersionOnStandIn(UserData user) throws IOException {
        // Reads app_version from the user's record as api returns it.
        return api("GET", "user/" + user.getId(), UserManager.getUserAccessToken(context()), null).get("app_version").getAsString();
    }

    // ---------------------------------------------------------------- helpers of the main-page tests

    /** The main page as the launcher opens it for a signed-in user, after its first loads. */
    public static MainPageActivity openMain() {
        MainPageActivity main = launch(MainPageActivity.class, new Intent(context(), MainPageActivity.class));
        runFor(400);
        return main;
    }

    /** The texts of the shown views under v, each followed by " | ". */
    public static String texts(View v) {
        // INVISIBLE and GONE views give nothing, and so does everything under them.
        if (v.getVisibility() != View.VISIBLE) return "";
        // A TextView is a leaf. For example, a visible layout holding visible TextViews "a" and
        // "b" and a GONE third one gives "a | b | ".
        if (v instanceof TextView) return ((TextView) v).getText() + " | ";
        StringBuilder b = new StringBuilder();
        // Children are visited depth-first in child-index order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Lays the list out tall enough for every row and gives each row's texts. */
    public static List<String> rows(RecyclerView rv) {
        // A 30000 px exact height gives every row a view holder; at screen height, rows below the
        // fold would give null and fail the loop.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) rows.add(texts(rv.findViewHolderForAdapterPosition(i).itemView));
        return rows;
    }

    /** Gives the user of token a car and returns token. */
    public static String withCar(String token) throws IOException {
        // Registers vehicle type 1 with a fixed plate and colour; ride below also sends vehicle_id
        // 1.
        api("POST", "vehicle", token, map("vehicle_id", "1", "plate_number", "12ب34511", "color", "سفید"));
        return token;
    }

    /** Creates rides (type offer or request) from تهران to قم as the scheduler does; no departure means now. */
    public static List<String> ride(String token, String type, String... departures) throws IOException {
        List<Object> dates = new ArrayList<>();
        // One date entry per departure; the API creates one ride per entry and lists their ids in
        // ride_id, which are returned in that order.
        for (String d : departures) dates.add(map("departure", d));
        List<String> ids = new ArrayList<>();
        api("POST", "ride", token, map("type", type, "origin", "میدان آزادی", "origin_city", "تهران", "destination", "حرم",
                "destination_city", "قم", "vehicle_id", "1", "seat_price", "0", "date", dates))
                .getAsJsonArray("ride_id").forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    /** Departures tomorrow at the given hours, in the Persian calendar as the scheduler writes them. */
    public static String[] tomorrowAt(int... hours) {
        // 2440588 is the Julian day number of 1970-01-01, so adding it to the epoch day gives
        // tomorrow's Julian day. The result packs the Persian year from bit 16 up, a zero-based
        // month in bits 8 to 15 and the day in the low 8 bits.
        long p = PersianCalendarUtils.julianToPersian(LocalDate.now().plusDays(1).toEpochDay() + 2440588);
        String[] departures = new String[hours.length];
        for (int i = 0; i < hours.length; i++)
            departures[i] = (p >> 16) + "/" + (((p >> 8) & 0xff) + 1) + "/" + (p & 0xff) + " " + hours[i] + ":00:00";
        return departures;
    }
}
