/*
 * Checks that signing out clears everything one account left on the device and opens the sign-in
 * screen exactly once. It covers two ways in: tapping the log-out row in settings, and a screen
 * whose request fails because its token is rejected. Each test signs in, seeds local data with
 * useTheApp and drives an activity. It then hands that activity to assertWiped, which reads the
 * activity's started intents, the stored user and token, the route history, the notices and the
 * first-time flag.
 */
package com.raltevo.Activities.Setting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.raltevo.Activities.authentication.AuthenticationActivity;
import com.raltevo.Activities.profile.ProfileActivity;
import com.raltevo.Managers.DatabaseHandler;
import com.raltevo.Models.RouteInfo;
import com.raltevo.R;
import com.raltevo.RSApplication;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends StandInTest {

    /** What one account leaves on the device: search history, a notice, a first-time flag. */
    private static void useTheApp() {
        // The route goes through a new DatabaseHandler, while the notice goes through the
        // application's shared handler. assertWiped reads each back the same way it was written,
        // so both stores have to be emptied.
        new DatabaseHandler(context()).addRouteInfo(new RouteInfo("r1", "میدان آزادی", "تهران", new LatLng(35.7, 51.3),
                "میدان انقلاب", "تهران", new LatLng(35.7, 51.4), 1, 1L));
        RSApplication.getInstance().getDbHandler().getNoticeTable().create("{\"id\":\"n1\"}", "n1");
        UserManager.putIsFirstTimeInMap(context(), "false");
    }

    private static void assertWiped(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // getNextStartedActivity consumes each intent it returns, so a null here shows that no
        // second sign-in screen was queued by a repeated wipe.
        assertNull("one sign-in screen only", shadowOf(from).getNextStartedActivity());
        assertNull(UserManager.getUserData(context()).getId());
        assertEquals("", UserManager.getUserAccessToken(context()));
        assertTrue(new DatabaseHandler(context()).getAllRouteInfo().isEmpty());
        assertTrue(RSApplication.getInstance().getDbHandler().getNoticeTable().getAll().isEmpty());
        assertEquals("", UserManager.getIsFirstTimeInMap(context()));
        // the device's player id stays for the next registration
        assertFalse(UserManager.getPlayerId(context()).isEmpty());
    }

    @Test
    public void logOutRowWipesTheAccountAndOpensSignIn() throws Exception {
        signIn("logout@example.com", "پریسا", "09120000301");
        useTheApp();
        Activity setting = launch(SettingActivity.class, new Intent());
        RecyclerView rows = setting.findViewById(R.id.rvSetting);
        // The test expects 16 rows. The log-out row is the last one, at position 15, and it only
        // gets a view holder once it has been scrolled into place.
        waitUntil("the rows", () -> rows.getAdapter().getItemCount() == 16);
        rows.scrollToPosition(15);
        waitUntil("the log-out row", () -> rows.findViewHolderForAdapterPosition(15) != null);
        click(rows.findViewHolderForAdapterPosition(15).itemView.findViewById(R.id.btnSettingLogOut));
        // Log-out asks for confirmation first, and the wipe is checked only after the dialog's
        // accept button is tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptAction));
        assertWiped(setting);
    }

    @Test
    public void rejectedTokenElsewhereWipesTheAccountOnce() throws Exception {
        signIn("expired2@example.com", "کاوه", "09120000302");
        useTheApp();
        // With this token, the profile screen's own requests are expected to trigger the wipe
        // without any tap.
        UserManager.putAccessToken(context(), "user-expired");
        Activity profile = launch(ProfileActivity.class, new Intent());
        waitUntil("the sign-in screen", () -> UserManager.getUserData(context()).getId() == null);
        // The extra 500 ms lets any later refused request run as well, so the one-intent check in
        // assertWiped also catches repeated wipes.
        runFor(500);
        assertWiped(profile);
    }
}
