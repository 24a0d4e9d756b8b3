package com.tw.beldelix;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tw.ui.model.FavouriteModel;

import java.util.ArrayList;

/**
 * The app's stored settings. The interstitial spacing time lives in AdPreference, which keeps it.
 */
public class PreferenceUtils {
    private static final String PREFS_NAME = "RtoAppPreferences";
    private static final String KEY_SUBSCRIBED = "isUserSubscribed";
    private static final String KEY_SCAN_DATA = "scanData";
    private static final String KEY_FAVOURITES = "favouriteList";

    private final SharedPreferences sharedPreferences;
    private final AdPreference adPreference;

    public PreferenceUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        adPreference = new AdPreference(context);
    }

    public boolean isUserSubscribed() {
        return sharedPreferences.getBoolean(KEY_SUBSCRIBED, false);
    }

    public void saveSubscriptionStatus(boolean subscribed) {
        sharedPreferences.edit().putBoolean(KEY_SUBSCRIBED, subscribed).apply();
    }

    /** "" when no ad was shown yet, else the time in epoch milliseconds. */
    public String getLastAddShownTime() {
        return adPreference.getLastAddShownTime();
    }

    public void setLastAddShownTime(String time) {
        adPreference.setLastAddShownTime(time);
    }

    /** A vehicle number handed over by a scan; "" when there is none. */
    public String getScanData() {
        return sharedPreferences.getString(KEY_SCAN_DATA, "");
    }

    public void setScanData(String scanData) {
        sharedPreferences.edit().putString(KEY_SCAN_DATA, scanData).apply();
    }

    /** The stored favourites, or null when none were ever saved. */
    public ArrayList<FavouriteModel> getFavouriteList() {
        String json = sharedPreferences.getString(KEY_FAVOURITES, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, new TypeToken<ArrayList<FavouriteModel>>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Replaces the stored favourites with this list, kept as Gson JSON. */
    public void saveFavouriteList(ArrayList<FavouriteModel> favouriteList) {
        sharedPreferences.edit().putString(KEY_FAVOURITES, new Gson().toJson(favouriteList)).apply();
    }
}
