/*
 * Runs the ride screen end to end for drivers and passengers. It covers the shown details, booking
 * with a gift code, the driver's list of booking requests, cancellation by either side and its
 * wallet effects, calling, passenger cards and trip comments. Each test builds accounts, rides,
 * credit and bookings through RideTestBase helpers and api, switches the signed-in account with
 * use, then opens the screen with openRide. Money is checked with cash after each step, and bottom
 * sheets are reached through sheet with one of their buttons. names reads the passenger list,
 * which callers lay out first.
 */
package com.raltevo.Activities.RideInfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.profile.ProfileActivity;
import com.raltevo.Activities.ridecomments.RideCommentsActivity;
import com.raltevo.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A ride's details, booking a seat, answering requests, cancelling, contact and trip comments. */
public class RideInfoJobsTest extends RideTestBase {

    @Test
    public void detailsForPassengerAndDriver() throws Exception {
        Account driver = driver("d1@example.com", "رضا", "09121000001");
        String rideId = offer(driver, 10000, 3, inDays(3));
        use(account("p1@example.com", "مینا", "09121000002"));
        RideInfoActivity ride = openRide(rideId);
        String rows = texts(ride.rvRideInfo);
        // Each text must appear somewhere in the rows; their order is not checked.
        for (String shown : new String[]{"رضا تست", "پژو ۲۰۶", "میدان آزادی", "میدان کرج", "ساک کوچک جا دارد", "۱۵ دقیقه", "۳ صندلی خالی", "گفتگو پیرامون سفر"})
            assertTrue(shown, rows.contains(shown));
        assertTrue(rows.contains(ride(rideId, driver).get("date").getAsString()));
        // A passenger's bottom bar shows the seat price and a reserve button.
        assertEquals("کرایه هر نفر\n۱۰۰۰۰ تومان \nرزرو سفر\n", texts(ride.rlBottomActionLayout));

        use(driver);
        Bundle notice = new Bundle();   // as NotificationHandler opens a ride from a notice's route
        notice.putString("extraId", rideId);
        ride = openRide(new Intent().putExtra("notic", notice));
        assertTrue(texts(ride.rvRideInfo).contains("میدان کرج"));
        // The driver instead gets cancel and collect-fare buttons, and no call-the-driver button.
        assertEquals("کرایه هر نفر\n۱۰۰۰۰ تومان \nلغو سفر\nدریافت کرایه\n", texts(ride.rlBottomActionLayout));
        assertEquals(View.GONE, ride.findViewById(R.id.btnRideInfoCallToDriver).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bookSeatWithGiftCode() throws Exception {
        Account driver = driver("d2@example.com", "رضا", "09121000011");
        String rideId = offer(driver, 10000, 3, inDays(3));
        Account passenger = account("p2@example.com", "مینا", "09121000012");
        credit(passenger, 20000);
        use(passenger);
        RideInfoActivity ride = openRide(rideId);
        click(ride.btnRideInfoGetFairOrReserve);
        View reserve = sheet(ride, R.id.btnReserve);
        // The sheet's final price of 10500 is 500 above the 10000 seat price.
        assertEquals("۱۰۵۰۰ تومان ", text(reserve, R.id.tvRideFinalPrice));
        tap(reserve.findViewById(R.id.sbtnRideIsGift));
        Dialog gift = ShadowDialog.getLatestDialog();
        ((EditText) gift.findViewById(R.id.etRideGiftCode)).setText("RIDE30");
        click(gift.findViewById(R.id.btnAcceptAction));
        // The gift dialog closes once the code is accepted.
        waitUntil("the discount", () -> !gift.isShowing());
        assertEquals("۷۳۵۰ تومان ", text(reserve, R.id.tvRideFinalPriceWithGiftCode));

        tap(reserve.findViewById(R.id.btnReserve));
        click(sheet(ride, R.id.btnReserveRideOK).findViewById(R.id.btnReserveRideOK));
        // Confirming the reservation leads to the main page.
        assertEquals(MainPageActivity.class.getName(), next(ride).getComponent().getClassName());
        // Only the discounted price leaves the wallet: 20000 − 7350 = 12650.
        assertEquals(20000 - 7350, cash(passenger), 0);
        assertEquals(passenger.id, ride(rideId, driver).getAsJsonArray("passenger").get(0).getAsJsonObject().get("member_id").getAsString());
    }

    @Test
    public void acceptAndRejectTheSecondOfThreeRequests() throws Exception {
        Account driver = driver("d3@example.com", "رضا", "09121000021");
        String rideId = offer(driver, 10000, 3, inDays(3));
        Account[] p = {account("p30@example.com", "مینا", "09121000030"), account("p31@example.com", "سارا", "09121000031"),
                account("p32@example.com", "لیلا", "09121000032")};
        for (Account passenger : p) {
            credit(passenger, 20000);
            // The booking order here sets the list order checked below.
            book(passenger, rideId);
        }
        use(driver);
        RideInfoActivity ride = openRide(rideId);
        assertEquals("۳ درخواست همسفری", ride.tvNumberOfReq.getText().toString());
        click(ride.findViewById(R.id.btnMoveToPassengersList));
        RecyclerView rv = ((PassengersBookReqListActivity) follow(ride)).rvPassengersBookReqList;
        layout(rv);
        assertEquals("مینا تست\nسارا تست\nلیلا تست\n", names(rv));

        // Accepting the second passenger records accepted "1" and drops that row, so the third
        // passenger moves up to position 1.
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnAcceptPassenger));
        waitUntil("the accept", () -> booking(rideId, p[1]).has("accepted"));
        assertEquals("1", booking(rideId, p[1]).get("accepted").getAsString());
        layout(rv);
        assertEquals("مینا تست\nلیلا تست\n", names(rv));

        // Rejecting needs a confirmation; it records accepted "0" and removes that row as well.
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnIgonePassenger));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptAction));
        waitUntil("the reject", () -> booking(rideId, p[2]).has("accepted"));
        assertEquals("0", booking(rideId, p[2]).get("accepted").getAsString());
        layout(rv);
        assertEquals("مینا تست\n", names(rv));
        use(p[2]);   // the rejected passenger may book again
        // The rejected passenger is offered the reserve button again.
        assertEquals("کرایه هر نفر\n۱۰۰۰۰ تومان \nرزرو سفر\n", texts(openRide(rideId).rlBottomActionLayout));
    }

    @Test
    public void rejectingTheFirstRequestKeepsTheOthersListed() throws Exception {
        Account driver = driver("d6@example.com", "رضا", "09121000061");
        String rideId = offer(driver, 10000, 3, inDays(3));
        Account[] p = {account("p60@example.com", "مینا", "09121000060"), account("p62@example.com", "سارا", "09121000062")};
        for (Account passenger : p) {
            credit(passenger, 20000);
            book(passenger, rideId);
        }
        use(driver);
        RideInfoActivity ride = openRide(rideId);
        click(ride.findViewById(R.id.btnMoveToPassengersList));
        PassengersBookReqListActivity list = (PassengersBookReqListActivity) follow(ride);
        RecyclerView rv = list.rvPassengersBookReqList;
        layout(rv);
        // Rejecting row 0 must not empty the list: the remaining row stays shown and the
        // empty-list image stays hidden.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnIgonePassenger));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptAction));
        waitUntil("the reject", () -> booking(rideId, p[0]).has("accepted"));
        layout(rv);
        assertEquals("سارا تست\n", names(rv));
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.imgEmptyPassengers).getVisibility());
    }

    @Test
    public void driverCancelsRideAndPassengerCancelsBooking() throws Exception {
        Account driver = driver("d4@example.com", "رضا", "09121000041");
        String rideId = offer(driver, 10000, 3, inDays(3)), otherRideId = offer(driver, 10000, 3, inDays(4));
        Account passenger = account("p4@example.com", "مینا", "09121000042");
        credit(passenger, 21000);
        // Each accepted booking costs 10500, so 21000 covers exactly two and leaves 0.
        bookAccepted(passenger, driver, rideId);
        bookAccepted(passenger, driver, otherRideId);

        use(passenger);
        RideInfoActivity ride = openRide(otherRideId);
        click(ride.btnRideInfoCancelOrFinish);
        View quote = sheet(ride, R.id.btnRideCancellation);
        // Paid 10500, minus a cancellation cost of 500, gives a refund of 10000.
        assertEquals("۱۰۵۰۰ تومان ", text(quote, R.id.tvRidePaidPrice));
        assertEquals("۵۰۰ تومان ", text(quote, R.id.tvCancellationCost));
        assertEquals("۱۰۰۰۰ تومان ", text(quote, R.id.tvRideFinalPenaltyOrMoneyBack));
        click(quote.findViewById(R.id.btnRideCancellation));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptAction));
        assertEquals(MainPageActivity.class.getName(), next(ride).getComponent().getClassName());
        // 21000 − 2 × 10500 + 10000 = 10000 left after the refund.
        assertEquals(21000 - 10500 * 2 + 10000, cash(passenger), 0);

        use(driver);
        ride = openRide(rideId);
        click(ride.btnRideInfoCancelOrFinish);
        quote = sheet(ride, R.id.btnRideCancellation);
        // The driver's sheet counts one accepted passenger and charges the driver 500.
        assertEquals(" شما ۱ مسافر تایید شده دارید.", text(quote, R.id.tvRideCancellationBody));
        assertEquals("۵۰۰ تومان ", text(quote, R.id.tvRideFinalPenaltyOrMoneyBack));
        click(quote.findViewById(R.id.btnRideCancellation));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptAction));
        assertEquals(MainPageActivity.class.getName(), next(ride).getComponent().getClassName());
        // After the cancel, the API reports ride_status 2 for the ride.
        assertEquals(2, ride(rideId, driver).get("ride_status").getAsInt());
        // The driver's cancel refunds the passenger the full 10500: 10000 + 10500 = 20500.
        assertEquals(10000 + 10500, cash(passenger), 0);

        use(passenger);   // the cancelled ride, as an unknown one, shows as gone and leads to the main page
        for (String id : new String[]{rideId, "999999"}) {
            RideInfoActivity gone = launch(RideInfoActivity.class, new Intent().putExtra("rideId", id));
            waitUntil("the gone ride", () -> gone.rlRideGone.isShown());
            click(gone.findViewById(R.id.btnRideGone));
            assertEquals(MainPageActivity.class.getName(), next(gone).getComponent().getClassName());
        }
    }

    @Test
    public void contactDriverAndPassenger() throws Exception {
        Account driver = driver("d7@example.com", "رضا", "09121000071");
        String rideId = offer(driver, 10000, 3, inDays(3));
        Account accepted = account("p7@example.com", "مینا", "09121000072"), waiting = account("q7@example.com", "سارا", "09121000073");
        credit(accepted, 20000);
        credit(waiting, 20000);
        bookAccepted(accepted, driver, rideId);
        book(waiting, rideId);
        // The driver rates the accepted passenger 5, so the passenger card has a rating to show.
        api("POST", "user/" + accepted.id + "/rate", driver.token, map("ride_id", "1", "rate", "5", "is_driver", "0"));

        use(waiting);
        click(openRide(rideId).findViewById(R.id.btnRideInfoCallToDriver));
        // A passenger still waiting for acceptance gets a dialog instead of a call.
        assertEquals("تنها مسافران تایید شده می توانند با راننده تماس بگیرند", dialogText(R.id.tvDialogBody));
        use(accepted);
        RideInfoActivity ride = openRide(rideId);
        click(ride.findViewById(R.id.btnRideInfoCallToDriver));
        Intent dial = next(ride);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // An accepted passenger dials the driver's own phone number.
        assertEquals("tel:09121000071", dial.getDataString());

        use(driver);
        ride = openRide(rideId);
        click(ride.findViewById(R.id.btnRideInfoPassenger));
        View card = sheet(ride, R.id.btnRideInfoBtnsCallToUser);
        assertEquals("مینا تست", text(card, R.id.tvRideInfoBtnsUserName));
        // A rating of 5 shows as ۵.۰ on the five-star background drawable.
        assertEquals("۵.۰", text(card, R.id.tvRideInfoBtnsUserRate));
        assertEquals(R.drawable.score_five_star, shadowOf(card.findViewById(R.id.llRideInfoBtnsUserRate).getBackground()).getCreatedFromResId());
        click(card.findViewById(R.id.btnRideInfoBtnsCallToUser));
        // The card's call button dials the passenger's number.
        assertEquals("tel:09121000072", next(ride).getDataString());
        click(card.findViewById(R.id.btnRideInfoBtnsUserProfile));
        Intent profile = next(ride);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(accepted.id, profile.getStringExtra("userId"));
    }

    @Test
    public void tripCommentsInPagesAndSending() throws Exception {
        Account driver = driver("d8@example.com", "رضا", "09121000081");
        String rideId = offer(driver, 10000, 3, inDays(3));
        for (int i = 1; i <= 11; i++) api("POST", "ride/" + rideId + "/comment", driver.token, map("comment", "پیام " + i));
        use(account("p8@example.com", "مینا", "09121000082"));
        RideInfoActivity ride = openRide(rideId);
        click(ride.findViewById(R.id.btnRideInfoMoveToChat));
        RideCommentsActivity chat = (RideCommentsActivity) follow(ride);
        RecyclerView rv = chat.findViewById(R.id.rvTripComments);
        // Eleven comments are posted, and the first load fills the adapter with 11 items.
        waitUntil("the newest page", () -> rv.getAdapter().getItemCount() == 11);
        // At 600 px tall the list shows only its newest part, so the oldest message is not among
        // the shown texts.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 600);
        assertFalse(texts(rv).contains("پیام 1\n"));
        // Scrolling far upward reaches the top and loads the older page, raising the count from 11
        // to 13.
        rv.scrollBy(0, -5000);
        waitUntil("the older page", () -> rv.getAdapter().getItemCount() == 13);
        layout(rv);
        assertTrue(texts(rv).startsWith("رضا تست\nپیام 1\n"));

        ((EditText) chat.findViewById(R.id.etTripCommentContent)).setText("سلام، جا دارید؟");
        click(chat.findViewById(R.id.imgSendTripComments));
        // Sending adds one item, 14 in all; the API lists the new comment first.
        waitUntil("the sent comment", () -> rv.getAdapter().getItemCount() == 14);
        JsonArray comments = api("GET", "ride/" + rideId + "/comment", driver.token, null).getAsJsonObject("_embedded").getAsJsonArray("comment");
        assertEquals("سلام، جا دارید؟", comments.get(0).getAsJsonObject().get("comment").getAsString());
    }

    /** Reserving is refused with too little credit, and on a ride another passenger filled meanwhile; a full ride offers no reserving. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reserveRefusals() throws Exception {
        Account driver = driver("d9@example.com", "رضا", "09121000091");
        // The ride has one seat, and a credit of 10000 is below the 10500 price, so the first
        // reserve is refused.
        String rideId = offer(driver, 10000, 1, inDays(3));
        Account poor = account("p9@example.com", "مینا", "09121000092"), other = account("q9@example.com", "سارا", "09121000093");
        credit(poor, 10000);
        use(poor);
        RideInfoActivity ride = openRide(rideId);
        click(ride.btnRideInfoGetFairOrReserve);
        View reserve = sheet(ride, R.id.btnReserve);
        tap(reserve.findViewById(R.id.btnReserve));
        waitUntil("the refusal", () -> "موجودی کیف پول شما کافی نیست.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, reserve.findViewById(R.id.btnReserve).getVisibility());
        // A refusal that comes after the sheet is closed touches no screen.
        reserve.findViewById(R.id.btnReserve).performClick();
        close((DialogFragment) ride.getSupportFragmentManager().findFragmentByTag("DialogButtonSheet"));
        runFor(300);
        click(ride.btnRideInfoGetFairOrReserve);
        reserve = sheet(ride, R.id.btnReserve);

        credit(other, 20000);
        // Another passenger takes the only seat. The extra 1000 covers the price, so this refusal
        // is about capacity.
        book(other, rideId);
        credit(poor, 1000);
        click(reserve.findViewById(R.id.btnReserve));
        waitUntil("the refusal", () -> "ظرفیت این سفر تکمیل است.".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was charged: the wallet stays at 10000 + 1000 = 11000.
        assertEquals(11000, cash(poor), 0);
        assertEquals(View.GONE, openRide(rideId).rlBottomActionLayout.getVisibility());
    }

    private static String names(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            b.append(text(rv.findViewHolderForAdapterPosition(i).itemView, R.id.tvPassengername)).append('\n');
        return b.toString();
    }
}
