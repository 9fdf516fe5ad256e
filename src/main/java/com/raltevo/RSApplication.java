package com.raltevo;

import android.app.Application;

import com.onesignal.OneSignal;
import com.raltevo.Managers.dbhandler.DbHandler;
import com.raltevo.Networks.NetworkConsts;
import com.raltevo.Utils.UserManager;

/**
 * The app's Application: holds the notice database, points the network at the server named by the
 * system property "raltevo.server" when it is set, and registers the device for push notices.
 */
public class RSApplication extends Application {

    private static RSApplication instance;

    private DbHandler dbHandler;

    public static RSApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        dbHandler = new DbHandler(this);
        useServer(System.getProperty("raltevo.server"));

        // Registration sends the stored player id, so it is kept as soon as the push SDK has one.
        OneSignal.startInit(this).init();
        OneSignal.idsAvailable((playerId, registrationId) -> UserManager.putPlayerId(this, playerId));
    }

    public DbHandler getDbHandler() {
        return dbHandler;
    }

    /**
     * "host:port", e.g. 127.0.0.1:8123: the REST API and the photo upload are served on port, the
     * notice socket listens on port + 1. Without the property the addresses in NetworkConsts stay.
     */
    private static void useServer(String server) {
        if (server == null || server.isEmpty()) {
            return;
        }
        int colon = server.lastIndexOf(':');
        String host = server.substring(0, colon);
        int port = Integer.parseInt(server.substring(colon + 1));
        NetworkConsts.RaltevoURLBeingUsed = "http://" + host + ":" + port + "/";
        NetworkConsts.UploadPhotoURL = "http://" + host + ":" + port + "/photo";
        NetworkConsts.NoticHost = host;
        NetworkConsts.NoticPort = port + 1;
    }
}
