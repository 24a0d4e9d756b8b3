/*
 * Carries everything one network call needs and what comes back from it: the endpoint URL, a
 * request type code, the JSON body with an optional encrypted form, a timeout, progress flags, a
 * reflective parser Type, the response object and two retry counters. The constructor sets only
 * the URL, type and body, and all other state is filled in through setters. The same instance is
 * handed back through ShakeBugNetworkAPIResponseCallback, so a handler reads the request's
 * settings from the object that was sent. Fields are plain mutable values with no synchronization.
 */
package com.alnomex.shakebuglibrary.shakeBugNetworkUtils;

import android.app.Activity;

import com.alnomex.shakebuglibrary.shakeBugUtils.ShakeBugCommonUtils;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class ShakeBugNetworkAPICallModel {

    /**
     * Retry counter that starts at 0 and is changed only by its setter here, so any counting lives
     * with the caller.
     */
    private int max_try_error = 0;
    private String shakeBugApiURL;
    private int shakeBugRequest_type;
    private JSONObject shakeBugJsonObjectRequest;
    /**
     * Defaults to 30000 unless setShakeBugTimeOut changes it, so a model built by the constructor
     * alone always carries this value.
     */
    private int shakeBugTimeOut = 30000;
    private boolean shakeBugShowProgress = false;
    /**
     * Reflective target type for parsing the response; it stays null until setShakeBugParserType
     * is called.
     */
    private Type shakeBugParserType;
    /**
     * Untyped holder, so a reader must cast it to whatever the caller stored.
     */
    private Object shakeBugResponseObject;
    private int shakeBug_max_try = 0;
    private Activity shakeBugActivity;
    /**
     * Kept apart from the plain JSON body and null until set, so both forms can sit on one model.
     */
    private JSONObject shakeBugEncryptedRequest = null;
    private boolean shakeBugIsProgressVisible = false;
    /**
     * Each model creates its own ShakeBugCommonUtils instance, which is kept unless the setter
     * replaces it.
     */
    private ShakeBugCommonUtils shakeBugCommonUtils = new ShakeBugCommonUtils();

    public int getMax_try_error() {
        return max_try_error;
    }

    public void setMax_try_error(int max_try_error) {
        this.max_try_error = max_try_error;
    }

    public boolean isShakeBugIsProgressVisible() {
        return shakeBugIsProgressVisible;
    }

    public void setShakeBugIsProgressVisible(boolean shakeBugIsProgressVisible) {
        this.shakeBugIsProgressVisible = shakeBugIsProgressVisible;
    }

    public JSONObject getShakeBugEncryptedRequest() {
        return shakeBugEncryptedRequest;
    }

    public void setShakeBugEncryptedRequest(JSONObject shakeBugEncryptedRequest) {
        this.shakeBugEncryptedRequest = shakeBugEncryptedRequest;
    }

    public Activity getShakeBugActivity() {
        return shakeBugActivity;
    }

    public void setShakeBugActivity(Activity shakeBugActivity) {
        this.shakeBugActivity = shakeBugActivity;
    }

    public ShakeBugCommonUtils getShakeBugCommonUtils() {
        return shakeBugCommonUtils;
    }

    public void setShakeBugCommonUtils(ShakeBugCommonUtils shakeBugCommonUtils) {
        this.shakeBugCommonUtils = shakeBugCommonUtils;
    }

    public int getShakeBug_max_try() {
        return shakeBug_max_try;
    }

    public void setShakeBug_max_try(int shakeBug_max_try) {
        this.shakeBug_max_try = shakeBug_max_try;
    }

    public void setShakeBugTimeOut(int shakeBugTimeOut) {
        this.shakeBugTimeOut = shakeBugTimeOut;
    }

    public Object getShakeBugResponseObject() {
        return shakeBugResponseObject;
    }

    public void setShakeBugResponseObject(Object shakeBugResponseObject) {
        this.shakeBugResponseObject = shakeBugResponseObject;
    }

    /**
     * Only these three values are assigned; the timeout keeps 30000, both counters keep 0, both
     * flags keep false, and the activity, parser type, response and encrypted body stay null.
     */
    public ShakeBugNetworkAPICallModel(String apiURL, int request_type, JSONObject jsonObjectRequest) {
        this.shakeBugApiURL = apiURL;
        this.shakeBugRequest_type = request_type;
        this.shakeBugJsonObjectRequest = jsonObjectRequest;
    }

    public String getShakeBugApiURL() {
        return shakeBugApiURL;
    }

    public void setShakeBugApiURL(String shakeBugApiURL) {
        this.shakeBugApiURL = shakeBugApiURL;
    }

    public int getShakeBugRequest_type() {
        return shakeBugRequest_type;
    }

    public void setShakeBugRequest_type(int shakeBugRequest_type) {
        this.shakeBugRequest_type = shakeBugRequest_type;
    }

    public JSONObject getShakeBugJsonObjectRequest() {
        return shakeBugJsonObjectRequest;
    }

    public void setShakeBugJsonObjectRequest(JSONObject shakeBugJsonObjectRequest) {
        this.shakeBugJsonObjectRequest = shakeBugJsonObjectRequest;
    }

    public int getShakeBugTimeOut() {
        return shakeBugTimeOut;
    }

    public boolean isShakeBugShowProgress() {
        return shakeBugShowProgress;
    }

    public void setShakeBugShowProgress(boolean shakeBugShowProgress) {
        this.shakeBugShowProgress = shakeBugShowProgress;
    }

    public Type getShakeBugParserType() {
        return shakeBugParserType;
    }

    public void setShakeBugParserType(Type shakeBugParserType) {
        this.shakeBugParserType = shakeBugParserType;
    }
}
