package com.raltevo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Utils.UserManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.backend.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in backend on loopback with the app pointed at it, and helpers
 * that let the main looper and the background threads run while a job goes on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected static StubServer server;
    private static final Gson GSON = new Gson();
    private static final OkHttpClient HTTP = new OkHttpClient();

    @BeforeClass
    public static void startStandIn() throws IOException {
        server = StubServer.start(0);
        System.setProperty("raltevo.server", "127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper (its clock moving on) and the other threads run for a while. */
    protected static void runFor(long millis) {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the app until the condition holds; fails after 15 s. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 750; i++) {
            if (condition.getAsBoolean()) return;
            runFor(20);
        }
        fail("timed out waiting for " + what);
    }

    /** A tap as a user makes it; the looper then runs so ButterKnife takes the next tap too. */
    protected static void click(View view) {
        view.performClick();
        runFor(40);
    }

    /**
     * A tap on a control the user sees: once the window has laid out, the whole view must show within its sheet or
     * screen, cut by no parent nor the window. Text measures as drawn only under native graphics.
     */
    protected static void tap(View view) {
        runFor(100);   // the window lays out first
        Rect seen = new Rect();
        assertTrue("not shown within the screen: " + view, view.isShown() && view.getGlobalVisibleRect(seen)
                && seen.width() == view.getWidth() && seen.height() == view.getHeight());
        click(view);
    }

    /** Closes a bottom sheet at once, as a swipe does, before a reply can come. */
    protected static void close(DialogFragment sheet) {
        FragmentManager manager = sheet.getFragmentManager();
        sheet.dismiss();
        manager.executePendingTransactions();
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        runFor(100);
        return started;
    }

    /** The next activity the given one starts, once it has started one. */
    protected static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil("the next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the activity to start the next screen and starts it. */
    protected static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = next(from);
        return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** The text of the TextView id under parent. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A raw call to the stand-in, for what another user does in a test. */
    protected static JsonObject api(String method, String path, String token, Object body) throws IOException {
        RequestBody content = body != null ? RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GSON.toJson(body))
                : method.equals("GET") || method.equals("DELETE") ? null : RequestBody.create(null, new byte[0]);
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/" + path).method(method, content);
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return GSON.fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** Registers a user on the stand-in and returns its access token. */
    protected static String register(String email, String firstName, String mobile) throws IOException {
        String client = api("POST", "authenticate", null, map("grant_type", "client_credentials")).get("access_token").getAsString();
        api("POST", "register", client, map("email", email, "password", "secret1", "first_name", firstName,
                "last_name", "تست", "gender", "1", "mobile", mobile, "national_code", "0012345679"));
        return api("POST", "authenticate", null, map("grant_type", "password", "username", email, "password", "secret1"))
                .get("access_token").getAsString();
    }

    /** Registers a user and signs the app in as that user, as the login screen leaves it. */
    protected static UserData signIn(String email, String firstName, String mobile) throws IOException {
        UserData userData = signInAs(email, register(email, firstName, mobile));
        assertNotNull(userData.getId());
        return userData;
    }

    /**
     * Stores the token and the user (id or e-mail) as the stand-in shows it now, as the login screen
     * leaves them and the splash refreshes them.
     */
    protected static UserData signInAs(String user, String token) throws IOException {
        UserData userData = GSON.fromJson(api("GET", "user/" + user, token, null), UserData.class);
        UserManager.putAccessToken(context(), token);
        UserManager.putUserData(context(), userData);
        return userData;
    }

    protected static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
