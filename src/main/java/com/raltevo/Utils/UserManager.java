/*
 * Keeps the session and small app settings in private SharedPreferences files. Tokens and the
 * player id go in "Authorization", the cached profile in "UserData", the login flag in "default",
 * the card list in "creditCards" and the first-visit markers in "isFirstTime". Objects are stored
 * as Gson JSON strings, and the string getters return "" instead of null when a key is missing.
 * Writes use apply(), and clearAll empties every file except for the player id.
 */
package com.raltevo.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltevo.Models.CreditCardModel;
import com.raltevo.Models.GETServices.UserData.UserData;

import java.util.List;

public class UserManager {
    public static void putAccessToken(Context context, String value) {
        getSharedPrefEditor(context, "Authorization").putString("AuthorizationKey", value).apply();
    }

    /**
     * Returns "" when no token is stored, so callers should test for emptiness rather than null.
     */
    public static String getUserAccessToken(Context context) {
        SharedPreferences pref = getSharedPref(context, "Authorization");
        String accessToken = pref.getString("AuthorizationKey", null);
        if (accessToken == null)
            accessToken = "";
        return accessToken;
    }

    /**
     * Removes only the access token, leaving the refresh token and player id in the same file.
     */
    public static void removeAccessToken(Context context) {
        getSharedPrefEditor(context, "Authorization").remove("AuthorizationKey").apply();
    }

    public static void putRefreshToken(Context context, String value) {
        getSharedPrefEditor(context, "Authorization").putString("RefreshToken", value).apply();
    }

    public static String getRefreshToken(Context context) {
        SharedPreferences pref = getSharedPref(context, "Authorization");
        String refreshToken = pref.getString("RefreshToken", null);
        if (refreshToken == null)
            refreshToken = "";
        return refreshToken;
    }


    /**
     * When the edit is applied, clear() runs before the put, so the file ends up holding only this
     * one entry. A null userData is written as Gson's text "null".
     */
    public static void putUserData(Context context, UserData userData) {

        Gson gson = new Gson();
        String userString = gson.toJson(userData);
        getSharedPrefEditor(context, "UserData").clear().putString("UserData", userString).apply();

    }

    /**
     * Gson returns null both for a missing string and for the stored text "null". In both cases
     * the method returns a fresh empty UserData instead of null.
     */
    public static UserData getUserData(Context context) {

        SharedPreferences pref = context.getSharedPreferences("UserData", Context.MODE_PRIVATE);
        String userString = pref.getString("UserData", null);
        Gson gson = new Gson();
        UserData temp = gson.fromJson(userString, UserData.class);

        return temp == null ? new UserData() : temp;
    }

    /**
     * The login flag lives in the separate "default" file and reads false until setUserLoginState
     * stores true.
     */
    public static boolean isUserLogin(Context mContext) {
        SharedPreferences pref = mContext.getSharedPreferences("default", Context.MODE_PRIVATE);
        return pref.getBoolean("isLogin", false);
    }

    public static void setUserLoginState(Context mContext, boolean state) {
        getSharedPrefEditor(mContext, "default").putBoolean("isLogin", state).apply();
    }

    /**
     * Replaces the stored list rather than adding to it. A non-empty list overwrites the stored
     * JSON, and null or an empty list clears the whole file.
     */
    public static void addCreditCard(Context context, List<CreditCardModel> creditCardModels) {

        if (creditCardModels == null || creditCardModels.size() == 0) {

            getSharedPrefEditor(context, "creditCards")
                    .clear()
                    .apply();

        } else {

            Gson gson = new Gson();
            String creditCardString = gson.toJson(creditCardModels);
            getSharedPrefEditor(context, "creditCards")
                    .putString("creditCards", creditCardString)
                    .apply();

        }


    }

    /**
     * When no list is stored, the default "" reaches Gson, which returns null for empty input, so
     * this method can return null instead of an empty list. The TypeToken keeps CreditCardModel as
     * the element type.
     */
    public static List<CreditCardModel> getCreditCards(Context context) {

        SharedPreferences pref = getSharedPref(context, "creditCards");
        String creditCardString = pref.getString("creditCards", "");
        Gson gson = new Gson();
        List<CreditCardModel> creditCardModels = gson.fromJson(creditCardString, new TypeToken<List<CreditCardModel>>() {
        }.getType());

        return creditCardModels;
    }

    private static SharedPreferences.Editor getSharedPrefEditor(Context mContext, String prefName) {
        return mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
    }

    private static SharedPreferences getSharedPref(Context mContext, String prefName) {
        return mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public static void putPlayerId(Context context, String value) {
        getSharedPrefEditor(context, "Authorization").putString("playerId", value).apply();
    }

    public static String getPlayerId(Context context) {
        SharedPreferences pref = getSharedPref(context, "Authorization");
        String playerIdKey = pref.getString("playerId", null);
        if (playerIdKey == null)
            playerIdKey = "";
        return playerIdKey;
    }

    /**
     * The first-visit markers are stored as free-form strings, and "" from the matching getter
     * means nothing has been stored yet.
     */
    public static void putIsFirstTimeInMap(Context context, String value) {
        getSharedPrefEditor(context, "isFirstTime").putString("isFirstTimeInMap", value).apply();
    }

    public static String getIsFirstTimeInMap(Context context) {
        SharedPreferences pref = getSharedPref(context, "isFirstTime");
        String firstTimeInMap = pref.getString("isFirstTimeInMap", null);
        if (firstTimeInMap == null)
            firstTimeInMap = "";
        return firstTimeInMap;
    }

    public static void putIsFirstTimeInMyRide(Context context, String value) {
        getSharedPrefEditor(context, "isFirstTime").putString("isFirstTimeInRide", value).apply();
    }

    public static String getIsFirstTimeInMyRide(Context context) {
        SharedPreferences pref = getSharedPref(context, "isFirstTime");
        String firstTimeInMap = pref.getString("isFirstTimeInRide", null);
        if (firstTimeInMap == null)
            firstTimeInMap = "";
        return firstTimeInMap;
    }

    /**
     * apply() writes asynchronously, but the in-memory values are cleared at once, so reads right
     * after this see empty files. The device's player id stays: it is stored only at app start.
     */
    public static void clearAll(Context mContext) {
        // getPlayerId is read before this editor is applied. SharedPreferences runs an editor's
        // clear() before its puts, so the id is written back into the emptied file.
        getSharedPrefEditor(mContext, "Authorization").clear().putString("playerId", getPlayerId(mContext)).apply();
        getSharedPrefEditor(mContext, "UserData").clear().apply();
        getSharedPrefEditor(mContext, "default").clear().apply();
        getSharedPrefEditor(mContext, "creditCards").clear().apply();
        getSharedPrefEditor(mContext, "isFirstTime").clear().apply();

    }
}
