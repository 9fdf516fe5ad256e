/*
 * Drives email-and-password sign-in from the authentication screen. On success it checks the
 * stored user and the player id the server holds for the account; on failure it checks the field
 * error and the warning dialog. The login helper opens the login screen from
 * AuthenticationActivity, types both fields and taps the button. It returns the login activity so
 * that each test can follow it or inspect it.
 */
package com.raltevo.Activities.authentication.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.authentication.AuthenticationActivity;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends StandInTest {

    private static Activity login(String email, String password) throws Exception {
        Activity auth = launch(AuthenticationActivity.class, new Intent());
        click(auth.findViewById(R.id.btnLogin));
        Activity login = follow(auth);
        ((EditText) login.findViewById(R.id.etEmailToLogin)).setText(email);
        ((EditText) login.findViewById(R.id.etPasswordToLogin)).setText(password);
        click(login.findViewById(R.id.btnLogin));
        return login;
    }

    @Test
    public void logsInStoresTheUserAndSendsThisDevice() throws Exception {
        register("login@example.com", "نرگس", "09120000101");
        Activity login = login("login@example.com", "secret1");
        assertTrue(follow(login) instanceof MainPageActivity);
        assertEquals("login@example.com", UserManager.getUserData(context()).getEmail());
        // the device info PATCH carries the player id RSApplication stored at start
        String playerId = UserManager.getPlayerId(context());
        assertFalse(playerId.isEmpty());
        // Reads the user back from the server with the user's own token, to confirm that the
        // device PATCH reached it.
        JsonObject user = api("GET", "user/login@example.com", UserManager.getUserAccessToken(context()), null);
        assertEquals(playerId, user.get("player_id").getAsString());
    }

    @Test
    public void badEmailIsRefusedAndWrongPasswordShowsTheInvalidDialog() throws Exception {
        register("wrong@example.com", "رضا", "09120000102");
        Activity login = login("wrong-at-example.com", "secret1");
        // A malformed email is refused on the screen itself, so a short run is enough and no
        // dialog may appear.
        runFor(300);
        assertEquals(login.getString(R.string.invalid_email),
                ((TextInputLayout) login.findViewById(R.id.tilEmailToLogin)).getError());
        assertNull(ShadowDialog.getLatestDialog());

        // A fresh login screen is launched here; the earlier one is no longer checked.
        login = login("wrong@example.com", "secret2");
        waitUntil("the warning", () -> ShadowDialog.getLatestDialog() instanceof com.raltevo.WarningDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.your_pass_or_email_is_invalid),
                ((TextView) dialog.findViewById(R.id.tvWarningDialogMessage)).getText().toString());
        // A refused login leaves no access token stored.
        assertTrue(UserManager.getUserAccessToken(context()).isEmpty());
    }
}
