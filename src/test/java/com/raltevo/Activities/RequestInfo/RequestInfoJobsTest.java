/*
 * Tests the request screen as seen by its owner and by drivers. Each test creates a request
 * through api, opens it, waits for its rows, then checks what the viewer sees and what the bottom
 * button does. Offers are made with that button and checked against the request's offer array,
 * read back with ride. The owner reviews offers through the drivers' list, which leads to a ride
 * or a profile. Accounts, drivers and rides come from RideTestBase helpers.
 */
package com.raltevo.Activities.RequestInfo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.raltevo.Activities.RideInfo.RideInfoActivity;
import com.raltevo.Activities.RideInfo.RideTestBase;
import com.raltevo.Activities.profile.ProfileActivity;
import com.raltevo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A passenger's ride request: its details, a driver's offer and its withdrawal, the owner's review of offers. */
public class RequestInfoJobsTest extends RideTestBase {

    /** The passenger requests a ride Tehran to Karaj in three days; returns its id. */
    private static String request(Account owner) throws IOException {
        // A request-type ride with one departure three days ahead; the first and only id in
        // ride_id is returned.
        return api("POST", "ride", owner.token, map("type", "request", "origin", "میدان آزادی", "origin_city", "تهران",
                "destination", "میدان کرج", "destination_city", "کرج", "description", "با یک چمدان",
                "date", Collections.singletonList(map("departure", departure(inDays(3)))))).getAsJsonArray("ride_id").get(0).getAsString();
    }

    private static RequestInfoActivity openRequest(String requestId) {
        RequestInfoActivity request = launch(RequestInfoActivity.class, new Intent().putExtra("requestId", requestId));
        // The adapter stays empty until the request has loaded, so rows are read only after the
        // wait.
        waitUntil("the request", () -> request.rvRequestInfo.getAdapter().getItemCount() > 0);
        layout(request.rvRequestInfo);
        return request;
    }

    private static JsonArray offers(String requestId, Account viewer) {
        // The offers as the given viewer reads the request; an empty array means none remain.
        return ride(requestId, viewer).getAsJsonArray("offer");
    }

    @Test
    public void detailsForOwnerAndDriver() throws Exception {
        Account owner = account("ro1@example.com", "مینا", "09124000001");
        String requestId = request(owner);
        use(owner);
        RequestInfoActivity request = openRequest(requestId);
        String rows = texts(request.rvRequestInfo);
        // The date is compared in the form the API returns it.
        for (String shown : new String[]{ride(requestId, owner).get("date").getAsString(), "مینا تست", "میدان آزادی", "میدان کرج", "با یک چمدان"})
            assertTrue(shown, rows.contains(shown));
        // The owner gets neither the bottom action bar nor the section listing drivers' offers.
        assertEquals(View.GONE, request.rlBottomActionLayout.getVisibility());
        assertEquals(View.GONE, request.rlDriversRequests.getVisibility());

        use(driver("rd1@example.com", "رضا", "09124000002"));
        request = openRequest(requestId);
        // A driver sees exactly the same detail rows, and the bottom button offers a ride.
        assertEquals(rows, texts(request.rvRequestInfo));
        assertEquals("پیشنهاد سفر", request.btnRequestInfoCancelOrSendReq.getText().toString());
    }

    @Test
    public void offerRideAndWithdrawIt() throws Exception {
        String requestId = request(account("ro2@example.com", "مینا", "09124000011"));
        Account driver = driver("rd2@example.com", "رضا", "09124000012");
        // Two rides of this driver: one ten days out and one just after the request's departure.
        // The offer must use the nearer one.
        offer(driver, 10000, 3, inDays(10));
        String nearest = offer(driver, 10000, 3, inDays(3) + 3600);
        use(driver);
        RequestInfoActivity request = openRequest(requestId);
        click(request.btnRequestInfoCancelOrSendReq);
        // The button switches to its withdraw label once the offer is recorded.
        waitUntil("the offer", () -> "لغو پیشنهاد سفر".equals(request.btnRequestInfoCancelOrSendReq.getText().toString()));
        assertEquals(nearest, offers(requestId, driver).get(0).getAsJsonObject().get("ride_id").getAsString());

        click(request.btnRequestInfoCancelOrSendReq);
        waitUntil("the withdrawal", () -> "پیشنهاد سفر".equals(request.btnRequestInfoCancelOrSendReq.getText().toString()));
        // Withdrawing leaves no offer on the request.
        assertEquals(0, offers(requestId, driver).size());
    }

    @Test
    public void ownerReviewsOffersAndOpensRideOrProfile() throws Exception {
        Account owner = account("ro3@example.com", "مینا", "09124000021");
        String requestId = request(owner);
        Account[] drivers = {driver("rd3@example.com", "رضا", "09124000022"), driver("re3@example.com", "علی", "09124000023")};
        String[] rides = new String[2];
        for (int i = 0; i < 2; i++) {
            // Each driver needs a ride of their own before offering. Offers are posted in order,
            // so the second driver is row 1 of the list.
            rides[i] = offer(drivers[i], 10000, 3, inDays(3));
            api("POST", "ride-offer", drivers[i].token, map("ride_request_id", requestId));
        }
        use(owner);
        RequestInfoActivity request = openRequest(requestId);
        assertEquals("۲ پیشنهاد سفر", request.tvNumberOfReq.getText().toString());
        click(request.findViewById(R.id.btnMoveToDriversList));
        DriversOfferRideListActivity list = (DriversOfferRideListActivity) follow(request);
        RecyclerView rv = list.findViewById(R.id.rvDriverOfferListList);
        layout(rv);
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("علی تست", text(second, R.id.tvDriverName));
        assertEquals("پژو ۲۰۶", text(second, R.id.tvDriverCarName));

        // Accept on a row opens that driver's ride; the photo opens that driver's profile.
        click(second.findViewById(R.id.btnAcceptDriver));
        Intent ride = next(list);
        assertEquals(RideInfoActivity.class.getName(), ride.getComponent().getClassName());
        assertEquals(rides[1], ride.getStringExtra("rideId"));
        click(second.findViewById(R.id.imgDriver));
        Intent profile = next(list);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(drivers[1].id, profile.getStringExtra("userId"));
    }

    /** No offer without a ride of one's own; an offer on a request its owner has just withdrawn shows the stand-in's refusal. */
    @Test
    public void offerRefusals() throws Exception {
        Account owner = account("ro4@example.com", "مینا", "09124000031"), driver = driver("rd4@example.com", "رضا", "09124000032");
        String requestId = request(owner);
        use(driver);
        RequestInfoActivity request = openRequest(requestId);
        click(request.btnRequestInfoCancelOrSendReq);
        // A driver with no ride of their own only gets a hint toast.
        waitUntil("the hint", () -> "برای پیشنهاد به مسافر، ابتدا سفری ایجاد کنید.".equals(ShadowToast.getTextOfLatestToast()));

        offer(driver, 10000, 3, inDays(3));
        // The owner deletes the request while the driver's screen still shows it. The next click
        // meets the API's refusal in a warning dialog, and no offer is recorded.
        api("DELETE", "ride/" + requestId, owner.token, null);
        click(request.btnRequestInfoCancelOrSendReq);
        assertEquals("این درخواست فعال نیست.", dialogText(R.id.tvWarningDialogMessage));
        assertEquals(0, offers(requestId, owner).size());
    }
}
