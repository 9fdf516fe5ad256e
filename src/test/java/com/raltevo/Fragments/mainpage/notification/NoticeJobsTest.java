package com.raltevo.Fragments.mainpage.notification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.RideInfo.RideInfoActivity;
import com.raltevo.Activities.RidesSearchResult.RidesSearchResultActivity;
import com.raltevo.Activities.authentication.AuthenticationActivity;
import com.raltevo.Managers.dbhandler.NoticTable;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.R;
import com.raltevo.RSApplication;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;
import com.raltevo.dialogs.RateToRaltevoDialog;
import com.raltevo.dialogs.UpdateRaltevoDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.raltevo.Activities.MainPageJobsTest.openMain;
import static com.raltevo.Activities.MainPageJobsTest.ride;
import static com.raltevo.Activities.MainPageJobsTest.rows;
import static com.raltevo.Activities.MainPageJobsTest.texts;
import static com.raltevo.Activities.MainPageJobsTest.tomorrowAt;
import static com.raltevo.Activities.MainPageJobsTest.withCar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live notices from the notice socket and the notice inbox. */
public class NoticeJobsTest extends StandInTest {

    @Test
    public void aNoticeShowsOnTopIsStoredAndOpensItsScreen() throws Exception {
        // The signed-in driver receives the notice; the returned ride id is checked against the
        // opened screen's extras further down.
        String rideId = driverWithRide("live", "09123000001");
        // A second user books the ride, which gives the driver a booking-request notice.
        api("POST", "ride/" + rideId + "/book", register("live-p@example.com", "پویا", "09123000002"), null);
        launch(AuthenticationActivity.class, new Intent(context(), AuthenticationActivity.class));
        runFor(1000);
        assertEquals(0, notices().getAll().size());   // the account screens do not poll
        MainPageActivity main = openMain();
        // The banner counts as shown once the content frame holds more than its layout; waitUntil
        // gives it up to 15 s.
        waitUntil("the banner", () -> banner(main) != null);
        assertTrue(texts(banner(main)).contains("پویا تست درخواست رزرو صندلی در سفر شما را دارد."));
        // The same notice is stored once and listed once in the inbox adapter.
        assertEquals(1, notices().getAll().size());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rvNotifications)).getAdapter().getItemCount());

        click(banner(main));
        // Robolectric only records the started intent, so follow waits for it and launches that
        // activity itself.
        Activity info = follow(main);
        assertTrue(info instanceof RideInfoActivity);
        // The notice reaches RideInfoActivity as a "notic" bundle whose extraId is the booked
        // ride's id.
        Bundle notic = info.getIntent().getBundleExtra("notic");
        assertEquals(rideId, notic.getString("extraId"));
        RecyclerView ride = info.findViewById(R.id.rvRideInfo);
        waitUntil("the ride", () -> rows(ride).toString().contains("میدان آزادی"));
    }

    @Test
    public void aNewPassengerOnTheRouteOpensTheSearchUnderTheRoute() throws Exception {
        driverWithRide("route", "09123000009");
        // The passenger requests a ride for the next day at 9, against the driver's offer at 10;
        // this request is what the banner announces.
        ride(register("route-p@example.com", "پویا", "09123000010"), "request", tomorrowAt(9));
        MainPageActivity main = openMain();
        waitUntil("the banner", () -> banner(main) != null);
        // tap rather than click, so the banner must also show whole within the screen, cut by no
        // parent.
        tap(banner(main));
        Activity result = follow(main);
        assertTrue(result instanceof RidesSearchResultActivity);
        // The search opens with the route in its header.
        assertEquals("تهران به قم", text(result.getWindow().getDecorView(), R.id.tvRideSearchResultRouteHeader));
    }

    @Test
    public void updateAndRateNoticesOpenTheirDialogsAndAreNotStored() throws Exception {
        UserData user = signIn("prompts@example.com", "نگار", "09123000003");
        // This token acts as the signed-in user in the raw calls below.
        String me = UserManager.getUserAccessToken(context());
        api("PATCH", "user/" + user.getId(), me, map("app_version", "3.0.0"));   // an older install: the update notice
        // Registers a second user, then reads that user's id through a lookup by e-mail.
        String other = api("GET", "user/prompts-p@example.com", register("prompts-p@example.com", "پویا", "09123000004"), null)
                .get("id").getAsString();
        api("POST", "user/" + other + "/rate", me, map("rate", "5", "is_driver", "0", "ride_id", ""));   // the first rate: the rate-the-app notice
        MainPageActivity main = openMain();
        // Both prompts come from the one fetch, and the update dialog shows before the rate
        // dialog.
        waitUntil("two dialogs", () -> ShadowDialog.getShownDialogs().size() == 2);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        assertTrue(dialogs.get(0) instanceof UpdateRaltevoDialog && dialogs.get(1) instanceof RateToRaltevoDialog);
        // The banner still shows its generic many-messages text while the dialogs are up.
        assertTrue(texts(banner(main)).contains("شما چند پیغا جدید دارید"));
        // Neither prompt is kept in the notice table.
        assertEquals(0, notices().getAll().size());

        // The update button opens the app's store page as an ACTION_VIEW intent on the URI checked
        // below.
        click(dialogs.get(0).findViewById(R.id.btnUpdate));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("bazaar://details?id=com.raltevo", store.getDataString());
    }

    @Test
    public void theInboxListsStoredNoticesOpensOneAndDeletesTheSelected() throws Exception {
        storeTwoNotices("inbox", "09123000005", "09123000006");
        MainPageActivity main = openMain();
        click(main.findViewById(R.id.btnMyNotification));
        RecyclerView rv = main.findViewById(R.id.rvNotifications);
        List<String> rows = rows(rv);
        assertEquals(2, rows.size());
        // Row 0 is the comment notice and row 1 the booking notice.
        assertTrue(rows.get(0).contains("پیام جدید در سفر") && rows.get(1).contains("درخواست رزرو جدید"));

        // A plain tap on a row opens that notice's ride screen.
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(RideInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A long press selects the row and brings up the remove bar; the remove icon then deletes
        // the selection from the list and the table alike, and hides the bar.
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.clRemoveNotic).getVisibility());
        click(main.findViewById(R.id.imgRemoveNotic));
        assertEquals(1, rows(rv).size());
        // Only the booking notice is left in the table.
        assertTrue(notices().getAll().get(0).contains("درخواست رزرو جدید"));
        assertEquals(View.GONE, main.findViewById(R.id.clRemoveNotic).getVisibility());
    }

    @Test
    public void aStoredNoticeWithALinkButNoTextIsListed() throws Exception {
        signIn("blank@example.com", "نگار", "09123000020");
        // Stored straight into the table with a title and a __link entry but no text field; the
        // inbox must still list it by its title.
        notices().create("{\"id\":\"b1\",\"type\":\"1\",\"title\":\"سفر فردا\",\"timestamp\":\"1797572939\","
                + "\"__link\":[{\"link\":\"فردا\",\"color\":\"1E88E5\"}]}", "b1");
        MainPageActivity main = openMain();
        click(main.findViewById(R.id.btnMyNotification));
        assertTrue(rows(main.findViewById(R.id.rvNotifications)).get(0).contains("سفر فردا"));
    }

    @Test
    public void afterDeletingOrClosingTheBarATapOpensANoticeAgain() throws Exception {
        storeTwoNotices("select", "09123000007", "09123000008");
        MainPageActivity main = openMain();
        click(main.findViewById(R.id.btnMyNotification));
        RecyclerView rv = main.findViewById(R.id.rvNotifications);
        rows(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // Closing the bar must end the selection mode, so the next plain tap opens the notice
        // instead of selecting it.
        click(main.findViewById(R.id.imgHideRemoveNoticView));
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.GONE, main.findViewById(R.id.clRemoveNotic).getVisibility());
        assertEquals(RideInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After one notice is deleted, a tap on the row that moved up still opens its screen.
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        click(main.findViewById(R.id.imgRemoveNotic));
        rows(rv);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(RideInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Deleting the last notice shows the empty view and leaves the table empty.
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        click(main.findViewById(R.id.imgRemoveNotic));
        assertEquals(View.VISIBLE, main.findViewById(R.id.llEmptyNotification).getVisibility());
        assertEquals(0, notices().getAll().size());
    }

    /** A signed-in driver with a ride tomorrow; returns the ride id. */
    private static String driverWithRide(String name, String mobile) throws Exception {
        signIn(name + "@example.com", "نگار", mobile);
        // ride returns a list of ride ids; the first one is the driver's offer for 10 the next
        // day.
        return ride(withCar(UserManager.getUserAccessToken(context())), "offer", tomorrowAt(10)).get(0);
    }

    /** A passenger books the signed-in driver's ride and writes in its comments; the app polls and stores both notices. */
    private static void storeTwoNotices(String name, String mobile, String passengersMobile) throws Exception {
        String rideId = driverWithRide(name, mobile);
        String passenger = register(name + "-p@example.com", "پویا", passengersMobile);
        api("POST", "ride/" + rideId + "/book", passenger, null);
        api("POST", "ride/" + rideId + "/comment", passenger, map("comment", "سلام"));
        // This openMain is only there to fetch and store the notices; each test opens the main
        // page again afterwards.
        openMain();
        waitUntil("the notices stored", () -> notices().getAll().size() == 2);
    }

    private static NoticTable notices() {
        // The app's own notice table, the one the main page writes into.
        return RSApplication.getInstance().getDbHandler().getNoticeTable();
    }

    /** The notice banner over the screen, if shown. */
    private static View banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The activity layout is the first child of the content frame, so any later child is taken
        // as the banner; with a single child the result is null.
        return content.getChildCount() > 1 ? content.getChildAt(content.getChildCount() - 1) : null;
    }
}
