/*
 * Exercises ride search end to end, with rides and requests seeded through api calls at a
 * departure in the next Jalali year. Each test signs the app in, then either drives the search tab
 * of MainPageActivity or launches RidesSearchResultActivity directly with city and coordinate
 * extras. On the search tab the test picks both places from suggestions, swaps them and searches.
 * It checks the rides and requests result lists, paging included, the info activities a tap
 * starts, and the search history stored through DatabaseHandler. It also checks that women-only
 * rides are filtered by who is signed in.
 */
package com.raltevo.Fragments.mainpage.Search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.RequestInfo.RequestInfoActivity;
import com.raltevo.Activities.RideInfo.RideInfoActivity;
import com.raltevo.Activities.RidesSearchResult.RidesSearchResultActivity;
import com.raltevo.Managers.DatabaseHandler;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.PersianCalender;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchJobsTest extends StandInTest {

    /** A departure next Jalali year, so the stand-in still lists the ride. */
    public static String nextYear() {
        // Adds one to the current Jalali year and appends a fixed month, day and time, so a
        // current year Y yields Y+1 followed by /02/10 08:30:00, which is always later than now.
        return (Integer.parseInt(PersianCalender.getCurrentYear(context())) + 1) + "/02/10 08:30:00";
    }

    /** The row at position, scrolled to and laid out. */
    public static View row(RecyclerView rv, int position) {
        // Scrolling first and then measuring and laying out at 1080 by 1920 makes a holder exist
        // for that position; without the layout, findViewHolderForAdapterPosition finds nothing
        // for rows not yet bound.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A driver's offer between two cities on some days, through the stand-in; the ride ids. */
    static String offer(String token, String from, String to, String womenOnly, int days) throws IOException {
        // The ride below references vehicle 1, so the car is registered before the ride is posted.
        api("POST", "vehicle", token, map("vehicle_id", "1", "plate_number", "12ب34567"));
        Object[] dates = new Object[days];
        // Every slot holds the same date map, so days copies of one departure ask for days rides
        // at the same time.
        Arrays.fill(dates, map("departure", nextYear()));
        // toString keeps the JSON form of ride_id with its quotes, which is why callers match an
        // id wrapped in quotes.
        return api("POST", "ride", token, map("type", "offer", "seat_price", "30000", "passenger_capacity", "3",
                "origin", "مبدا", "origin_city", from, "destination", "مقصد", "destination_city", to, "vehicle_id", "1",
                "women_only", womenOnly, "date", dates)).get("ride_id").toString();
    }

    /** Opens the search box of one end, types the text and taps the first suggestion. */
    private static void pick(Activity main, int end, String text) {
        click(main.findViewById(end));
        ((TextView) main.findViewById(R.id.actvSearchPlaces)).setText(text);
        RecyclerView suggestions = main.findViewById(R.id.rvShowSuggestPlaces);
        waitUntil("suggestions", () -> suggestions.getAdapter().getItemCount() > 0);
        row(suggestions, 0).findViewById(R.id.btnSearchPlaces).performClick();
        assertFalse(main.findViewById(R.id.btnSearchRides).isEnabled());   // not before the place's coordinates arrive
        // 200 ms lets the picked place's coordinates arrive before the next pick or search.
        runFor(200);
    }

    @Test
    public void searchBetweenTwoPlacesListsRidesAndRequestsAndKeepsTheRoute() throws Exception {
        // Eleven identical offers, one more than the first result page holds.
        String rideIds = offer(register("search-driver@example.com", "رضا", "09120000101"), "کرج", "تهران", "0", 11);
        api("POST", "ride", register("search-requester@example.com", "مینا", "09120000102"), map("type", "request",
                "origin", "مهرشهر", "origin_city", "کرج", "destination", "انقلاب", "destination_city", "تهران",
                "date", new Object[]{map("departure", nextYear())}));
        signIn("searcher@example.com", "سارا", "09120000103");
        // Lets the work started by signing in settle before the main page is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        ActivityController<MainPageActivity> controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        MainPageActivity main = controller.get();
        click(main.findViewById(R.id.btnSearch));
        // Searching stays disabled until both ends have a place.
        assertFalse(main.findViewById(R.id.btnSearchRides).isEnabled());
        pick(main, R.id.btnOriginSearch, "برج آزادی");
        pick(main, R.id.btnDestinationSearch, "دانشگاه خوارزمی");
        click(main.findViewById(R.id.btnSwapPlaces));
        // After the swap the origin shows the destination pick's city, which is the city the
        // offers start from.
        assertTrue(((TextView) main.findViewById(R.id.btnOriginSearch)).getText().toString().contains("کرج"));
        click(main.findViewById(R.id.btnSearchRides));

        RidesSearchResultActivity result = (RidesSearchResultActivity) follow(main);
        RecyclerView rides = result.findViewById(R.id.rvRides);
        RecyclerView requests = result.findViewById(R.id.rvRequests);
        // Position 0 of each list is not a result row, so 11 means ten rides and 2 means the
        // single request.
        waitUntil("results", () -> rides.getAdapter().getItemCount() == 11 && requests.getAdapter().getItemCount() == 2);
        row(rides, 0);
        // Scrolling the laid-out list past its end asks for the second page, which brings the
        // eleventh ride.
        rides.scrollBy(0, 3000);
        waitUntil("the second page", () -> rides.getAdapter().getItemCount() == 12);
        assertEquals("رضا تست", ((TextView) row(rides, 1).findViewById(R.id.tvRideDriverName)).getText().toString());
        assertEquals("مینا تست", ((TextView) row(requests, 1).findViewById(R.id.tvRequestPassengerName)).getText().toString());
        click(row(rides, 1).findViewById(R.id.cvRide));
        Intent info = shadowOf(result).getNextStartedActivity();
        assertEquals(RideInfoActivity.class.getName(), info.getComponent().getClassName());
        // Matching the id wrapped in quotes checks that it is one whole id of the returned JSON.
        assertTrue(rideIds.contains("\"" + info.getStringExtra("rideId") + "\""));
        click(row(requests, 1).findViewById(R.id.cvRequest));
        assertEquals(RequestInfoActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // Back on the search tab the route is listed; a tap searches it again, the delete row clears the list.
        controller.pause().resume();
        RecyclerView history = main.findViewById(R.id.rvRoutesSearchedHistory);
        // Three rows, with the route at position 1 and the clear-all row at position 2, as the
        // clicks below use them.
        assertEquals(3, history.getAdapter().getItemCount());
        click(row(history, 1).findViewById(R.id.btnRecentlySearchedRoutesName));
        Intent again = shadowOf(main).getNextStartedActivity();
        // Trimming allows for surrounding spaces in the stored city names.
        assertEquals("کرج", again.getStringExtra("origin_city").trim());
        assertEquals("تهران", again.getStringExtra("destination_city").trim());
        // Searching the route a second time raises its stored weight to 2.
        waitUntil("the route's weight", () -> new DatabaseHandler(context()).getAllRouteInfo().get(0).getRouteWeight() == 2);
        click(row(history, 2).findViewById(R.id.btnDeleteRecentlyRoutesSearched));
        // The delete row empties the stored routes, and the tab falls back to its hint.
        assertTrue(new DatabaseHandler(context()).getAllRouteInfo().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlHintSearchRides).getVisibility());
    }

    @Test
    public void womenOnlyRidesAreListedForWomenOnlyAndNoResultShowsTheEmptyState() throws Exception {
        // One women-only offer by an organization member.
        offer(member("search-driver2@example.com", "09120000111", "1", "0012345678"), "قم", "تهران", "1", 1);
        // Opening the result page directly with both cities and coordinates skips the place
        // pickers.
        Intent search = new Intent(context(), RidesSearchResultActivity.class)
                .putExtra("origin_city", "قم").putExtra("destination_city", "تهران")
                .putExtra("origin_latitude", "34.64").putExtra("origin_longitude", "50.87")
                .putExtra("destination_latitude", "35.69").putExtra("destination_longitude", "51.33");

        signIn("search-man@example.com", "علی", "09120000112");
        RidesSearchResultActivity forMan = launch(RidesSearchResultActivity.class, search);
        // A man's search finds neither the ride nor any request, so both empty texts show.
        waitUntil("empty state", () -> forMan.findViewById(R.id.tvEmptyDriverRideSearch).getVisibility() == View.VISIBLE
                && forMan.findViewById(R.id.tvEmptyPassengerRequestSearch).getVisibility() == View.VISIBLE);

        signInMember("search-woman@example.com", "09120000113", "2", "0034567890");
        RidesSearchResultActivity forWoman = launch(RidesSearchResultActivity.class, search);
        RecyclerView rides = forWoman.findViewById(R.id.rvRides);
        // The member of org 2 sees the ride as the one result row after position 0, marked
        // women-only.
        waitUntil("the women-only ride", () -> rides.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row(rides, 1).findViewById(R.id.imgWomanOnly).getVisibility());
    }

    /** Registers an organization member (identity verified; org 1 and 2 seed women) and returns her token. */
    static String member(String email, String mobile, String org, String nationalCode) throws IOException {
        // A client-credentials token is needed to call register; the password grant then yields
        // the member's own token.
        String client = api("POST", "authenticate", null, map("grant_type", "client_credentials")).get("access_token").getAsString();
        api("POST", "register", client, map("email", email, "password", "secret1", "mobile", mobile,
                "organization_id", org, "national_code", nationalCode));
        return api("POST", "authenticate", null, map("grant_type", "password", "username", email, "password", "secret1"))
                .get("access_token").getAsString();
    }

    /** The same member, with the app signed in as her. */
    public static void signInMember(String email, String mobile, String org, String nationalCode) throws IOException {
        // Signs the app in with the token of the newly registered member.
        signInAs(email, member(email, mobile, org, nationalCode));
    }
}
