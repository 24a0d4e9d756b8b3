/*
 * Wraps the app's private SharedPreferences file, named after the package, with typed get and set
 * pairs for each stored value. One editor is created in the constructor and reused by every
 * setter, and each setter writes its own change out right away. Most setters use commit, which
 * writes synchronously; the custom user setters use apply, which writes in the background, and
 * they skip null or empty input so an earlier value survives. Getters fall back to a default when
 * a key is missing: an empty string, 0, false, or true for the first-time flag.
 */
package com.alnomex.shakebuglibrary.shakeBugUtils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class ShakeBugAppPreference {

    private SharedPreferences shakeBugAppSharedPrefs;
    private SharedPreferences.Editor ShakeBugPrefsEditor;

    public ShakeBugAppPreference(Context context) {
        this.shakeBugAppSharedPrefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        // The single editor is shared by all setters; each put is followed by commit or apply in
        // the same method, so a change is written by the setter that made it.
        this.ShakeBugPrefsEditor = shakeBugAppSharedPrefs.edit();
    }

    //Variable To Store the data(Image String)
    public String getShakeBugImageString() {
        // Returns an empty string when nothing has been stored yet.
        return shakeBugAppSharedPrefs.getString("ShakeBugImageString", "");
    }

    public void setShakeBugImageString(String shakeBugImageString) {
        ShakeBugPrefsEditor.putString("ShakeBugImageString",
                shakeBugImageString);
        // commit writes synchronously on the calling thread and its boolean result is not checked.
        ShakeBugPrefsEditor.commit();
    }

    //Variable To Store the data(ShakeBugLastTimeCall)
    public boolean getShakeBugLastTimeCall() {
        // Calendar.getTimeInMillis gives the current time in milliseconds since the epoch.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // A missing key reads as "0", so the first call sees a very large gap and returns true; a
        // stored string that is not a number makes parseLong throw NumberFormatException.
        long lastTime = Long.parseLong(shakeBugAppSharedPrefs.getString("ShakeBugLastTimeCall", "0"));
        long diff = currentTime - lastTime;
        // True only when more than 700 has passed; for example, a stored 1000 with a current time
        // of 1500 gives 500 and false, while 1701 gives 701 and true.
        return diff > 700;
    }

    /**
     * The value is stored as text and read back with Long.parseLong, so callers must pass a whole
     * number in the same milliseconds scale as the current time.
     */
    public void setShakeBugLastTimeCall(String shakeBugLastTimeCall) {
        ShakeBugPrefsEditor.putString("ShakeBugLastTimeCall",
                shakeBugLastTimeCall);
        ShakeBugPrefsEditor.commit();
    }

    //Variable To Store the data(isShakeBugDrawActivityOpen)
    public boolean isShakeBugDrawActivityOpen() {
        // Defaults to false, so a missing key reads as closed.
        return shakeBugAppSharedPrefs.getBoolean("isShakeBugDrawActivityOpen", false);
    }

    public void setShakeBugDrawActivityOpen(boolean isOpen) {
        ShakeBugPrefsEditor.putBoolean("isShakeBugDrawActivityOpen",
                isOpen);
        ShakeBugPrefsEditor.commit();
    }

    //Variable To Store the data(isShakeBugFlutterDrawOpen)
    public boolean isShakeBugFlutterDrawOpen() {
        return shakeBugAppSharedPrefs.getBoolean("isShakeBugFlutterDrawOpen", false);
    }

    public void setShakeBugFlutterDrawOpen(boolean isOpen) {
        ShakeBugPrefsEditor.putBoolean("isShakeBugFlutterDrawOpen", isOpen);
        ShakeBugPrefsEditor.commit();
    }

    public String getapplicationsid() {
        return shakeBugAppSharedPrefs.getString("applicationsid", "");
    }

    public void setapplicationsid(String values) {
        ShakeBugPrefsEditor.putString("applicationsid", values);
        ShakeBugPrefsEditor.commit();
    }

    public boolean isSessionStart() {
        return shakeBugAppSharedPrefs.getBoolean("AppSessionStarted", false);
    }

    public void setSessionStart(boolean isStarted) {
        ShakeBugPrefsEditor.putBoolean("AppSessionStarted", isStarted);
        ShakeBugPrefsEditor.commit();
    }

    public String getSessionId() {
        return shakeBugAppSharedPrefs.getString("sessionid", "");
    }

    public void setSessionId(String values) {
        ShakeBugPrefsEditor.putString("sessionid", values);
        ShakeBugPrefsEditor.commit();
    }

    public String getAppCrash() {
        return shakeBugAppSharedPrefs.getString("isAppCrash", "");
    }

    public void setAppCrash(String values) {
        ShakeBugPrefsEditor.putString("isAppCrash", values);
        ShakeBugPrefsEditor.commit();
    }

    public String getAppDelayTime() {
        return shakeBugAppSharedPrefs.getString("appDelayTime", "");
    }

    public void setAppDelayTime(String values) {
        ShakeBugPrefsEditor.putString("appDelayTime", values);
        ShakeBugPrefsEditor.commit();
    }

    /**
     * The key is the literal text "getRemainingVideo"; changing it would lose values saved under
     * the old key.
     */
    public int getRemainingVideo() {
        return shakeBugAppSharedPrefs.getInt("getRemainingVideo", 0);
    }

    public void setRemainingVideo(int values) {
        ShakeBugPrefsEditor.putInt("getRemainingVideo", values);
        ShakeBugPrefsEditor.commit();
    }

    public int getVideoUsed() {
        return shakeBugAppSharedPrefs.getInt("getVideoUsed", 0);
    }

    public void setVideoUsed(int values) {
        ShakeBugPrefsEditor.putInt("getVideoUsed", values);
        ShakeBugPrefsEditor.commit();
    }

    public int getTotalVideo() {
        return shakeBugAppSharedPrefs.getInt("getTotalVideo", 0);
    }

    public void setTotalVideo(int values) {
        ShakeBugPrefsEditor.putInt("getTotalVideo", values);
        ShakeBugPrefsEditor.commit();
    }

    public int getVideoLengthLimit() {
        return shakeBugAppSharedPrefs.getInt("videoLengthLimit", 0);
    }

    public void setVideoLengthLimit(int values) {
        ShakeBugPrefsEditor.putInt("videoLengthLimit", values);
        ShakeBugPrefsEditor.commit();
    }

    public String getLanguage() {
        return shakeBugAppSharedPrefs.getString("language", "");
    }

    public void setLanguage(String values) {
        ShakeBugPrefsEditor.putString("language", values);
        ShakeBugPrefsEditor.commit();
    }

    //Variable To Store the data
    public String getColor() {
        return shakeBugAppSharedPrefs.getString("color", "");
    }

    public void setColor(String color) {
        ShakeBugPrefsEditor.putString("color", color);
        ShakeBugPrefsEditor.commit();
    }

    //Variable to Check User is First time or not
    public boolean isUserFirstTime() {
        // Defaults to true, so a fresh install reads as first time until setUserFirstTime(false)
        // is saved.
        return shakeBugAppSharedPrefs.getBoolean("isUserFirst", true);
    }

    public void setUserFirstTime(boolean isfirsttime) {
        ShakeBugPrefsEditor.putBoolean("isUserFirst", isfirsttime);
        ShakeBugPrefsEditor.commit();
    }

    public void setCustomUserSessionId(String session_id) {
        // Null or empty input returns early and leaves any saved value in place.
        if (session_id == null || session_id.isEmpty()){
            return;
        }
        ShakeBugPrefsEditor.putString("custom_user_session_id", session_id);
        // apply queues the write in the background, so the in-memory value is visible at once but
        // the disk write may finish later.
        ShakeBugPrefsEditor.apply();
    }

    public String getCustomUserSessionId() {
        return shakeBugAppSharedPrefs.getString("custom_user_session_id", "");
    }

    public void setCustomUserId(String user_id) {
        if (user_id == null || user_id.isEmpty()){
            return;
        }
        ShakeBugPrefsEditor.putString("custom_user_id", user_id);
        ShakeBugPrefsEditor.apply();
    }

    public String getCustomUserId() {
        return shakeBugAppSharedPrefs.getString("custom_user_id", "");
    }

    public void setCustomUserName(String user_name) {
        if (user_name == null || user_name.isEmpty()){
            return;
        }
        ShakeBugPrefsEditor.putString("custom_user_name", user_name);
        ShakeBugPrefsEditor.apply();
    }

    public String getCustomUserName() {
        return shakeBugAppSharedPrefs.getString("custom_user_name", "");
    }

    public void setCustomUserEmail(String email) {
        if (email == null || email.isEmpty()){
            return;
        }
        ShakeBugPrefsEditor.putString("custom_user_email", email);
        ShakeBugPrefsEditor.apply();
    }

    public String getCustomUserEmail() {
        return shakeBugAppSharedPrefs.getString("custom_user_email", "");
    }
    
    public void setCustomUserCountry(String country) {
        if (country == null || country.isEmpty()){
            return;
        }
        ShakeBugPrefsEditor.putString("custom_user_country", country);
        ShakeBugPrefsEditor.apply();
    }

    public String getCustomUserCountry() {
        return shakeBugAppSharedPrefs.getString("custom_user_country", "");
    }

    public void setCustomUserOther(String other) {
        // Only null is rejected here, so an empty string is stored and replaces any earlier value.
        if (other == null){
            return;
        }
        ShakeBugPrefsEditor.putString("custom_user_other", other);
        ShakeBugPrefsEditor.apply();
    }

    public String getCustomUserOther() {
        return shakeBugAppSharedPrefs.getString("custom_user_other", "");
    }
}
