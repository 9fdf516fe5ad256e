/*
 * Drives the map screen through Robolectric, covering place search, choosing an origin and a
 * destination, the route's time, distance and fare, the hand-off of a NewRideInfo to the
 * scheduler, and saved and recent places. The search helper types into a box, waits until a
 * suggestion row for that text exists, and taps it. shown waits for a row to get a view before
 * anything touches it. later moves the main looper's clock past the rows' tap guards, so tests
 * call it before a row tap that follows other taps closely. Saved places are read back through api
 * under favorite-address.
 */
package com.raltevo.Activities.GoogleMap;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.schedule.SchedulerActivity;
import com.raltevo.Models.NewRideInfo;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoogleMapJobsTest extends StandInTest {

    /** Types into a search box and taps the first suggestion once it is for this text. */
    private static void search(GoogleMapActivity map, int box, int list, String text) {
        ((TextView) map.findViewById(box)).setText(text);
        RecyclerView suggestions = map.findViewById(list);
        // A row from an earlier query can still sit at position 0, so the wait also checks that
        // the row's name equals text; otherwise the tap could pick the previous place.
        waitUntil("suggestions", () -> suggestions.findViewHolderForAdapterPosition(0) != null
                && text(suggestions.findViewHolderForAdapterPosition(0).itemView, R.id.tvSearchPlaceName).equals(text));
        tap(shown(suggestions, 0).findViewById(R.id.btnSearchPlaces));
        // runFor(200) gives the pick time to update the selected-place views before callers assert
        // on them.
        runFor(200);
    }

    /** The row at position as the list lays it out on the screen, once it has one. */
    private static View shown(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null until the RecyclerView has laid out a view
        // for that position, so the row is read only after the wait.
        waitUntil("the row", () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps «انتخاب مبدا»/«انتخاب مقصد», which opens the places list. */
    private static void openPlaces(GoogleMapActivity map) {
        tap(map.findViewById(R.id.btnSelectOriginAndDestination));
    }

    /**
     * Uses the main origin box and its suggestion list; once an origin is chosen, the tests pick
     * the destination with this same box.
     */
    private static void search(GoogleMapActivity map, String text) {
        search(map, R.id.actvOriginSearch, R.id.rvShowSuggestPlaces, text);
    }

    private static String text(GoogleMapActivity map, int id) {
        return ((TextView) map.findViewById(id)).getText().toString();
    }

    /** Lets the rows' double-tap guards (up to 3 s) pass. */
    private static void later() {
        // idleFor advances the looper's virtual clock by 5 s and runs every task that falls due,
        // so a guard of up to 3 s has lapsed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static NewRideInfo toScheduler(GoogleMapActivity map) {
        tap(map.findViewById(R.id.btnMoveToSchedulerActivity));
        // getNextStartedActivity consumes the latest started intent, so this call sees the
        // activity opened by this tap.
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals(SchedulerActivity.class.getName(), next.getComponent().getClassName());
        // The ride draft travels under the extra key "passengers"; if the extra is missing, the
        // result is null.
        return (NewRideInfo) next.getSerializableExtra("passengers");
    }

    private static GoogleMapActivity openMap() throws Exception {
        later();
        MainPageActivity main = launch(MainPageActivity.class, null);
        tap(main.findViewById(R.id.fab));
        // The cast fails unless the main page's floating button opened the map.
        return (GoogleMapActivity) follow(main);
    }

    private static JsonObject savedPlace() throws IOException {
        JsonObject places = api("GET", "favorite-address", UserManager.getUserAccessToken(context()), null);
        // Null when the user has no saved place; otherwise the first entry, which is the only one
        // these tests create.
        return places.get("total_items").getAsInt() == 0 ? null
                : places.getAsJsonObject("_embedded").getAsJsonArray("favorite_address").get(0).getAsJsonObject();
    }

    @Test
    public void pickingTwoPlacesShowsTimeAndDistanceAndOpensTheScheduler() throws Exception {
        signIn("map@example.com", "سارا", "09120000201");
        GoogleMapActivity map = openMap();
        search(map, "برج آزادی");
        // The query and the shown name differ, so the check is on the place name and not on the
        // typed text.
        assertTrue(text(map, R.id.tvOriginPlaceSelectedName).contains("میدان آزادی"));
        search(map, "دانشگاه خوارزمی");
        // Choosing the second place closes the places list.
        assertFalse(map.findViewById(R.id.svPlacesListView).isShown());
        assertEquals("۴۵ دقیقه", text(map, R.id.tvRideTime));
        assertEquals("۴۵ کیلومتر", text(map, R.id.tvRideDistance));
        NewRideInfo info = toScheduler(map);
        assertEquals("تهران کرج", info.getOrigin_city() + " " + info.getDestination_city());
        // The screen showed these values in Persian digits; the scheduler receives the same 45 km
        // and 45 minutes as plain numbers.
        assertEquals("45 45", info.getRide_distance() + " " + info.getRide_duration());
        // Fare range and threshold for this 45 km route; the short-route test expects a lower
        // range.
        assertEquals("14500 21500 500", info.getPriceLow() + " " + info.getPriceHigh() + " " + info.getTreshold());

        // Both places are now recent places; one tap picks the destination again.
        tap(map.findViewById(R.id.btnCloseDestinationPlace));
        openPlaces(map);
        RecyclerView recent = map.findViewById(R.id.rvRecentPlacesSearch);
        // Both searched places are kept as recent places. Their order is not asserted, so the row
        // holding the destination is found by its name.
        assertEquals(2, recent.getAdapter().getItemCount());
        // The close and open taps came just before, so this passes the row's tap guard.
        later();
        View kharazmi = shown(recent, 0);
        if (!text(kharazmi, R.id.tvRecentlySearchPlaceName).contains("خوارزمی"))
            kharazmi = shown(recent, 1);
        map.findViewById(R.id.svPlacesListView).scrollTo(0, 1000);   // the user scrolls down to the recent places
        tap(kharazmi.findViewById(R.id.btnRecentlySearchPlaces));
        runFor(100);
        assertTrue(text(map, R.id.tvDestinationPlaceSelectedName).contains("خوارزمی"));
        // Picking the destination again recomputes the route, which gives the same 45 km.
        assertEquals("۴۵ کیلومتر", text(map, R.id.tvRideDistance));
    }

    @Test
    public void aShortRouteGetsTheMinimumFareAndTheFirstMapHintShowsOnce() throws Exception {
        signIn("map-short@example.com", "علی", "09120000202");
        GoogleMapActivity map = openMap();
        // The hint shows on this user's first visit to the map.
        assertEquals(View.VISIBLE, map.findViewById(R.id.cvFirstMapHint).getVisibility());
        tap(map.findViewById(R.id.btnFirstMapHintGotItBtn));
        search(map, "برج آزادی");
        search(map, "دانشگاه تهران");
        NewRideInfo info = toScheduler(map);
        // A 7 km route gets the fare range 4000 to 6000.
        assertEquals("7 4000 6000", info.getRide_distance() + " " + info.getPriceLow() + " " + info.getPriceHigh());
        // A freshly launched map keeps the hint hidden, so the dismissal outlasts the activity
        // that showed it.
        assertEquals(View.GONE, launch(GoogleMapActivity.class, new Intent()).findViewById(R.id.cvFirstMapHint).getVisibility());
    }

    @Test
    public void savedPlacesAreAddedEditedPickedAndRemoved() throws Exception {
        signIn("places@example.com", "مینا", "09120000203");
        // Opened from an empty intent. Before any place is saved, the upper list holds two rows,
        // and row 1 carries the add-place button.
        GoogleMapActivity map = launch(GoogleMapActivity.class, new Intent());
        RecyclerView upper = map.findViewById(R.id.rvCustomSuggestionOptions);
        assertEquals(2, upper.getAdapter().getItemCount());
        later();

        // Add: name and address are required; the address comes from place search, the icon from the grid.
        openPlaces(map);
        // The suggestion list stays hidden when the places list first opens.
        assertFalse(map.findViewById(R.id.rvShowSuggestPlaces).isShown());
        tap(shown(upper, 1).findViewById(R.id.btnNewPlaceAddress));
        tap(map.findViewById(R.id.btnSaveNewPlaceAddress));
        // Saving with both name and address empty is refused with this toast.
        assertEquals("نام و آدرس مکان را وارد کنید", ShadowToast.getTextOfLatestToast());
        ((TextView) map.findViewById(R.id.etNewPlaceName)).setText("دانشگاه");
        // The add-place form has its own search box and suggestion list, and the same helper
        // drives them.
        search(map, R.id.actvOriginSearchAddPlace, R.id.rvShowSuggestPlacesAddPlace, "دانشگاه تهران");
        tap(map.findViewById(R.id.btnNewPlacePic));
        Dialog icons = ShadowDialog.getLatestDialog();
        ((GridView) icons.findViewById(R.id.gvPlacesPictures)).performItemClick(null, 1, 1);
        tap(icons.findViewById(R.id.btnSelectPlacePic));
        tap(map.findViewById(R.id.btnSaveNewPlaceAddress));
        // The new place takes position 1 of the upper list, so from here shown(upper, 1) is the
        // saved place and not the add button.
        waitUntil("the saved place", () -> upper.getAdapter().getItemCount() == 3);
        JsonObject saved = savedPlace();
        // The latitude is that of the place found by the search.
        assertEquals("دانشگاه 1 35.7036", saved.get("title").getAsString() + " " + saved.get("icon") + " " + saved.get("latitude"));

        // Edit the name.
        tap(shown(upper, 1).findViewById(R.id.btnMoreActions));
        // In the actions dialog, accept opens the edit form; cancel leads to the removal question
        // used further down.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptAction));
        ((TextView) map.findViewById(R.id.etNewPlaceName)).setText("دانشکده");
        tap(map.findViewById(R.id.btnSaveNewPlaceAddress));
        // The edit is done once the form's layout turns GONE.
        waitUntil("the edit", () -> map.findViewById(R.id.rlNewAddress).getVisibility() == View.GONE);
        assertEquals("دانشکده", savedPlace().get("title").getAsString());

        // A tap picks it as the origin.
        runFor(200);
        later();
        tap(shown(upper, 1).findViewById(R.id.btnUserAddPlace));
        runFor(100);
        // The address read before the rename still matches, since only the title changed.
        assertEquals(saved.get("address").getAsString(), text(map, R.id.tvOriginPlaceSelectedName));

        // Remove, after the question.
        later();
        openPlaces(map);
        tap(shown(upper, 1).findViewById(R.id.btnMoreActions));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancelAction));
        // This second dialog is the removal question; accepting it deletes the place and leaves
        // the upper list with its two initial rows.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptAction));
        waitUntil("the removal", () -> upper.getAdapter().getItemCount() == 2);
        assertEquals(null, savedPlace());
    }
}
