/*
 * Drives the profile screens against the server through the api helper: the user's own profile and
 * another user's, the paged list of all ratings with a comment report, and the avatar viewer with
 * photo removal. Helpers create the data first. rateBy registers fresh raters, upload posts photos
 * the way the app's uploader does, and finishedRide runs a ride from vehicle to finish. Each test
 * then launches an activity and waits on its RecyclerView counts before asserting. The static
 * users counter is shared by every test in the class, so raters' emails and mobiles stay unique
 * and the last rater can be rebuilt from it.
 */
package com.raltevo.Activities.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.raltevo.Activities.profile.avatarviewer.UserAvatarViewerActivity;
import com.raltevo.Activities.profile.rate.RateActivity;
import com.raltevo.Fragments.commentreport.ReportCommentBottomSheet;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static com.raltevo.Fragments.mainpage.Search.SearchJobsTest.nextYear;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profiles, all ratings and comment reports, avatar photos. */
public class ProfileJobsTest extends StandInTest {
    /**
     * Counts raters registered so far across the class and is never reset, so "rater" + users
     * always names the most recently registered rater.
     */
    private static int users;

    /** count other users each rate the user with a comment; returns the last rater's token. */
    private static String rateBy(UserData user, int count) throws IOException {
        // Stays null when count is 0, so callers get null back instead of a token.
        String token = null;
        for (int i = 0; i < count; i++) {
            users++;
            // The mobile is 0913 followed by the counter padded to seven digits, e.g. users 3
            // gives 09130000003, so raters never collide on mobile or email.
            token = register("rater" + users + "@example.com", "ارزیاب" + users, String.format("0913%07d", users));
            // Each rating gets its own ride id "r" + users and a rate of 4, with a comment ending
            // in the counter so a test can look that comment up.
            api("POST", "user/" + user.getId() + "/rate", token, map("ride_id", "r" + users, "rate", "4", "is_driver", "0",
                    "comment", "نظر " + users));
        }
        return token;
    }

    /** A photo the user uploaded (as the app's uploader posts it). */
    private static void upload(String token) throws IOException {
        // Builds a multipart form with a type field of avatar and a three-byte JPEG part named
        // avatar; the tests only count stored photos, not their content.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "avatar")
                .addFormDataPart("avatar", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3})).build();
        // Posts with OkHttp directly because the body is multipart. The response is closed at once
        // since only the stored photo matters.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/photo")
                .header("Authorization", "Bearer " + token).post(body).build()).execute().close();
    }

    /** A ride of km kilometres that the driver finished with the passenger accepted on it. */
    private static void finishedRide(String driver, String passenger, String km) throws IOException {
        // Registers vehicle 1 for the driver first, since the ride below refers to vehicle_id 1.
        api("POST", "vehicle", driver, map("vehicle_id", "1", "plate_number", "12ب34567"));
        // A single departure date is sent, so the ride id is the first element of the returned
        // ride_id array.
        String ride = api("POST", "ride", driver, map("type", "offer", "vehicle_id", "1", "seat_price", "0", "distance", km,
                "origin_city", "تهران", "destination_city", "کرج", "date", new Object[]{map("departure", nextYear())}))
                .getAsJsonArray("ride_id").get(0).getAsString();
        // The passenger books, the driver accepts the booking, and only then is the ride marked
        // finished, which leaves the passenger accepted on a finished ride.
        String book = api("POST", "ride/" + ride + "/book", passenger, null).get("booking_id").getAsString();
        api("PATCH", "ride/" + ride + "/book/" + book, driver, map("accepted", "1"));
        api("PATCH", "ride/" + ride, driver, map("ride_finished", "1"));
    }

    /**
     * Scrolls the list so a holder gets bound at position, waits until it exists and returns its
     * item view; without the scroll a position below the first screen might never get a holder.
     */
    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.scrollToPosition(position);
        waitUntil("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void ownAndOthersProfileShowUserAndRatings() throws Exception {
        UserData me = signIn("profile@example.com", "مریم", "09121000001");
        String other = rateBy(me, 1);
        ProfileActivity own = launch(ProfileActivity.class, new Intent(context(), ProfileActivity.class));
        // Waits for two adapter items, with the one rating expected at position 1.
        waitUntil("the ratings", () -> ((RecyclerView) own.findViewById(R.id.rvProfile)).getAdapter().getItemCount() == 2);
        assertEquals("مریم تست", text(own.getWindow().getDecorView(), R.id.tvUserName));
        // The rate shows as the Persian digit 4, matching the single rating of 4 given by rateBy.
        assertEquals("۴", text(own.getWindow().getDecorView(), R.id.tvUserRate));
        assertEquals("نظر " + users, text(row(own, R.id.rvProfile, 1), R.id.tvComment));
        // The edit icon shows on the user's own profile; on the other user's profile it is checked
        // to be gone.
        assertEquals(View.VISIBLE, own.findViewById(R.id.imgEditProfile).getVisibility());
        assertEquals("۰", text(own.getWindow().getDecorView(), R.id.tvCOSave));

        // Two finished rides with roles swapped: the signed-in user drives the rater 100 km, then
        // the rater drives the signed-in user 25 km. The rater's profile is then expected to show
        // 15 in tvCOSave.
        finishedRide(UserManager.getUserAccessToken(context()), other, "100");
        finishedRide(other, UserManager.getUserAccessToken(context()), "25");

        // "rater" + users is the rater created by rateBy(me, 1) above, since no rater has been
        // registered after it.
        String otherId = api("GET", "user/rater" + users + "@example.com", other, null).get("id").getAsString();
        Intent intent = new Intent(context(), ProfileActivity.class).putExtra("userId", otherId);
        ProfileActivity theirs = launch(ProfileActivity.class, intent);
        waitUntil("the no-rate row", () -> ((RecyclerView) theirs.findViewById(R.id.rvProfile)).getAdapter().getItemCount() == 2);
        assertEquals("ارزیاب" + users + " تست", text(theirs.getWindow().getDecorView(), R.id.tvUserName));
        assertEquals(View.GONE, theirs.findViewById(R.id.imgEditProfile).getVisibility());
        assertEquals("۱۵", text(theirs.getWindow().getDecorView(), R.id.tvCOSave));
        // The rater has no ratings of their own, so position 1 holds the no-comment message rather
        // than a comment.
        assertEquals(context().getString(R.string.there_are_no_comment_about_this_user),
                text(row(theirs, R.id.rvProfile, 1), R.id.tvNoCommentMessage));
    }

    @Test
    public void allRatingsPageAndACommentIsReported() throws Exception {
        UserData me = signIn("rated@example.com", "نگار", "09121000002");
        // Eleven ratings are one more than the first page of ten the ratings screen loads, so a
        // second page holding one rating has to be fetched on scroll.
        rateBy(me, 11);
        ProfileActivity profile = launch(ProfileActivity.class, new Intent(context(), ProfileActivity.class));
        // The more-comments link sits in the profile list's row at position 4.
        View more = row(profile, R.id.rvProfile, 4);
        click(more.findViewById(R.id.tvMoreComments));
        RateActivity rates = (RateActivity) follow(profile);
        assertEquals("نظرات (۱۱)", text(rates.getWindow().getDecorView(), R.id.tvCommentsCount));
        RecyclerView rv = rates.findViewById(R.id.rvComments);
        assertEquals(10, rv.getAdapter().getItemCount());
        // Scrolling far down reaches the end of the first page, which is what starts loading the
        // second one.
        rv.scrollBy(0, 5000);
        waitUntil("the second page", () -> rv.getAdapter().getItemCount() == 11);

        click(row(rates, R.id.rvComments, 10).findViewById(R.id.rlMoreItemComment));
        Fragment sheet = null;
        // Looks for the report bottom sheet among the activity's fragments; if none is there,
        // sheet stays null and the next line fails.
        for (Fragment f : rates.getSupportFragmentManager().getFragments())
            if (f instanceof ReportCommentBottomSheet) sheet = f;
        click(sheet.getView().findViewById(R.id.llBottomSheetRoot));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText reason = dialog.findViewById(R.id.etReportReason);
        // Sending with an empty reason sets an error on the field and keeps the dialog open.
        click(dialog.findViewById(R.id.btnSendReport));
        assertEquals("دلیل گزارش را بنویسید", reason.getError().toString());
        assertTrue(dialog.isShowing());

        reason.setText("توهین آمیز");
        click(dialog.findViewById(R.id.btnSendReport));
        waitUntil("the report", () -> "ممنون :)  گزارش با موفقیت ارسال شد.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        // Exactly one report is kept, so the empty attempt above sent nothing.
        assertEquals(1, server.reports().size());
        assertEquals("توهین آمیز", server.reports().get(0).get("report_as"));
    }

    @Test
    public void ownPhotoIsRemovedAfterConfirming() throws Exception {
        UserData me = signIn("photos@example.com", "رضا", "09121000003");
        String token = UserManager.getUserAccessToken(context());
        // Two uploads, so the viewer starts with two photos and removal can be seen going from two
        // to one.
        upload(token);
        upload(token);
        ProfileActivity profile = launch(ProfileActivity.class, new Intent(context(), ProfileActivity.class));
        waitUntil("the profile", () -> ((RecyclerView) profile.findViewById(R.id.rvProfile)).getAdapter().getItemCount() == 3);
        click(profile.findViewById(R.id.imgAvatarProfile));
        UserAvatarViewerActivity viewer = (UserAvatarViewerActivity) follow(profile);
        waitUntil("the photos", () -> ((RecyclerView) viewer.findViewById(R.id.rvUuserAvatar)).getAdapter().getItemCount() == 2);
        assertEquals("رضا تست", text(viewer.getWindow().getDecorView(), R.id.tvUserNameUserAvatarActivity));

        click(viewer.findViewById(R.id.imgRemoveAvatar));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Refusing the confirmation leaves both photos on the server.
        click(dialog.findViewById(R.id.tvRefuse));
        assertEquals(2, api("GET", "photo?user_id=" + me.getId(), token, null).get("total_items").getAsInt());

        click(viewer.findViewById(R.id.imgRemoveAvatar));
        // Confirming removes one photo, so both the viewer's list and the server's total_items
        // drop to one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvRemove));
        waitUntil("the removal", () -> ((RecyclerView) viewer.findViewById(R.id.rvUuserAvatar)).getAdapter().getItemCount() == 1);
        assertEquals(1, api("GET", "photo?user_id=" + me.getId(), token, null).get("total_items").getAsInt());
    }

    @Test
    public void unknownUserShowsTheDetailAndOthersPhotosCannotBeRemoved() throws Exception {
        signIn("viewer@example.com", "بیننده", "09121000004");
        // The server is not expected to know id 999999, so the profile shows a warning dialog with
        // the not-found message.
        launch(ProfileActivity.class, new Intent(context(), ProfileActivity.class).putExtra("userId", "999999"));
        waitUntil("the error", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("کاربر یافت نشد.", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvWarningDialogMessage));

        String other = register("viewed@example.com", "دیده", "09121000005");
        // The viewer gets the other user's name and id as extras directly, without going through a
        // profile; for someone else's photos the remove icon is expected gone.
        Intent intent = new Intent(context(), UserAvatarViewerActivity.class).putExtra("username", "دیده تست")
                .putExtra("userId", api("GET", "user/viewed@example.com", other, null).get("id").getAsString());
        UserAvatarViewerActivity viewer = launch(UserAvatarViewerActivity.class, intent);
        assertEquals(View.GONE, viewer.findViewById(R.id.imgRemoveAvatar).getVisibility());
    }
}
