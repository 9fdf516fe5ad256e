/*
 * Starts SplashScreenActivity under four sign-in states and checks where it goes next. With no
 * stored user it opens authentication. A stored user is refreshed and the main page opens, and an
 * unreachable server still leads to the main page on the stored user. A rejected token leads back
 * to authentication. Each case builds a fresh splash activity after setting up the sign-in state.
 */
package com.raltevo.Activities.spalsh;

import android.app.Activity;

import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.authentication.AuthenticationActivity;
import com.raltevo.Networks.NetworkConsts;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SplashScreenActivityTest extends StandInTest {

    @Test
    public void withoutStoredUserOpensAuthentication() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(follow(splash) instanceof AuthenticationActivity);
    }

    @Test
    public void withStoredUserRefreshesItAndOpensMainPage() throws Exception {
        signIn("splash@example.com", "سارا", "09120000001");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(follow(splash) instanceof MainPageActivity);
        // The stored email, read through the splash context, shows the refresh kept the same
        // account.
        assertEquals("splash@example.com", UserManager.getUserData(splash).getEmail());
    }

    @Test
    public void withoutAConnectionOpensMainPageOnTheStoredUser() throws Exception {
        signIn("offline@example.com", "سارا", "09120000003");
        // Points the app's base URL at port 1 on the loopback address, where the refresh is not
        // expected to get an answer.
        NetworkConsts.RaltevoURLBeingUsed = "http://127.0.0.1:1/";
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(MainPageActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void rejectedTokenOpensAuthentication() throws Exception {
        signIn("expired@example.com", "علی", "09120000002");
        // Replacing the stored token with user-expired makes the server reject the refresh.
        UserManager.putAccessToken(context(), "user-expired");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(follow(splash) instanceof AuthenticationActivity);
    }
}
