package com.raltevo.Fragments.mainpage.Search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.RideInfo.RideInfoActivity;
import com.raltevo.Activities.RidesSearchResult.RidesSearchResultActivity;
import com.raltevo.Managers.DatabaseHandler;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.PersianCalender;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchJobsTest extends StandInTest {

    /** A departure next Jalali year, so the stand-in still lists the ride. */
    static String nextYear() {
        return (Integer.parseInt(PersianCalender.getCurrentYear(context())) + 1) + "/02/10 08:30:00";
    }

    /** The row at position, after a layout pass. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the search box of one end, types the text and taps the first suggestion. */
    private static void pick(Activity main, int end, String text) {
        click(main.findViewById(end));
        ((TextView) main.findViewById(R.id.actvSearchPlaces)).setText(text);
        RecyclerView suggestions = main.findViewById(R.id.rvShowSuggestPlaces);
        waitUntil("suggestions", () -> suggestions.getAdapter().getItemCount() > 0);
        click(row(suggestions, 0).findViewById(R.id.btnSearchPlaces));
        runFor(200);
    }

    @Test
    public void searchBetweenTwoPlacesListsRidesAndRequestsAndKeepsTheRoute() throws Exception {
        String driver = register("search-driver@example.com", "رضا", "09120000101");
        api("POST", "vehicle", driver, map("vehicle_id", "1", "plate_number", "12ب34567"));
        String rideId = api("POST", "ride", driver, map("type", "offer", "seat_price", "30000", "passenger_capacity", "3",
                "origin", "حصارک", "origin_city", "کرج", "origin_latitude", "35.803", "origin_longitude", "50.979",
                "destination", "میدان آزادی", "destination_city", "تهران", "destination_latitude", "35.6997",
                "destination_longitude", "51.338", "vehicle_id", "1", "date", new Object[]{map("departure", nextYear())}))
                .getAsJsonArray("ride_id").get(0).getAsString();
        String requester = register("search-requester@example.com", "مینا", "09120000102");
        api("POST", "ride", requester, map("type", "request", "origin", "مهرشهر", "origin_city", "کرج",
                "destination", "انقلاب", "destination_city", "تهران", "date", new Object[]{map("departure", nextYear())}));
        signIn("searcher@example.com", "سارا", "09120000103");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        MainPageActivity main = launch(MainPageActivity.class, null);
        click(main.findViewById(R.id.btnSearch));
        pick(main, R.id.btnOriginSearch, "برج آزادی");
        pick(main, R.id.btnDestinationSearch, "دانشگاه خوارزمی");
        click(main.findViewById(R.id.btnSwapPlaces));
        assertTrue(((TextView) main.findViewById(R.id.btnOriginSearch)).getText().toString().contains("کرج"));
        click(main.findViewById(R.id.btnSearchRides));

        RidesSearchResultActivity result = (RidesSearchResultActivity) follow(main);
        RecyclerView rides = result.findViewById(R.id.rvRides);
        RecyclerView requests = result.findViewById(R.id.rvRequests);
        waitUntil("results", () -> rides.getAdapter().getItemCount() == 2 && requests.getAdapter().getItemCount() == 2);
        assertEquals("رضا تست", ((TextView) row(rides, 1).findViewById(R.id.tvRideDriverName)).getText().toString());
        assertEquals("مینا تست", ((TextView) row(requests, 1).findViewById(R.id.tvRequestPassengerName)).getText().toString());
        assertEquals(1, new DatabaseHandler(context()).getAllRouteInfo().size());

        click(row(rides, 1).findViewById(R.id.cvRide));
        Intent info = shadowOf(result).getNextStartedActivity();
        assertEquals(RideInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(rideId, info.getStringExtra("rideId"));
    }
}
