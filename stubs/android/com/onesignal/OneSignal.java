/*
 * Stand-in for the OneSignal push SDK (its push server and app id can't be had here; the push
 * service is not rebuilt). It hands out a player id made on this device, a UUID kept in
 * SharedPreferences. Only the members the app calls.
 */
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OneSignal {

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public void init() {
            appContext = context.getApplicationContext();
        }
    }

    private static Context appContext;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /** Tags live on OneSignal's server only; nothing here reads them. */
    public static void sendTag(String key, String value) {
    }

    /** Calls handler at once with this device's player id (none before init). */
    public static void idsAvailable(IdsAvailableHandler handler) {
        if (appContext == null) {
            return;
        }
        String playerId = prefs().getString("player_id", null);
        if (playerId == null) {
            playerId = UUID.randomUUID().toString();
            prefs().edit().putString("player_id", playerId).apply();
        }
        handler.idsAvailable(playerId, null);
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences("onesignal_standin", Context.MODE_PRIVATE);
    }
}
