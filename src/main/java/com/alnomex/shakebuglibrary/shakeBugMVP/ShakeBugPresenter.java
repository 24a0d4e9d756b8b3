/*
 * Builds requests to the bug-reporting backend for a view, then sends each parsed reply back to
 * that view or into stored preferences. Most calls put a JSON body with a "method" key into a
 * ShakeBugNetworkAPICallModel. The model is tagged with the same string and a Gson target type,
 * then handed to ShakeBugNetworkAPICall with this presenter as the callback, and onSuccessResponse
 * switches on that tag to pick a handler. The matchKeys reply saves the application id that later
 * calls read from ShakeBugAppPreference. The addCustomUserIds reply saves the custom user id that
 * session, review and event calls attach, so matchKeys has to complete before the others carry a
 * valid id. Issue reports take a separate path: a Volley multipart request whose own listeners
 * handle the reply.
 */
package com.alnomex.shakebuglibrary.shakeBugMVP;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alnomex.shakebuglibrary.R;
import com.alnomex.shakebuglibrary.shakeBugCustomUtils.ShakeBugAES;
import com.alnomex.shakebuglibrary.shakeBugCustomUtils.ShakebugCustomize;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugAddCustomUserResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugAddIssueResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugAppReviewResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugEndSessionResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugEventResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugMatchKeyResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugStartSessionResponse;
import com.alnomex.shakebuglibrary.shakeBugNetworkUtils.ShakeBugAPIConstants;
import com.alnomex.shakebuglibrary.shakeBugNetworkUtils.ShakeBugCustomHurlStack;
import com.alnomex.shakebuglibrary.shakeBugNetworkUtils.ShakeBugImageMultipartRequest;
import com.alnomex.shakebuglibrary.shakeBugNetworkUtils.ShakeBugNetworkAPICall;
import com.alnomex.shakebuglibrary.shakeBugNetworkUtils.ShakeBugNetworkAPICallModel;
import com.alnomex.shakebuglibrary.shakeBugNetworkUtils.ShakeBugNetworkAPIResponseCallback;
import com.alnomex.shakebuglibrary.shakeBugNetworkUtils.ShakeBugVolleySingleton;
import com.alnomex.shakebuglibrary.shakeBugUtils.ShakeBugAppPreference;
import com.alnomex.shakebuglibrary.shakeBugUtils.ShakeBugCommonUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShakeBugPresenter implements ShakeBugNetworkAPIResponseCallback {

    /**
     * Every JSON call casts this context to Activity, so a non-Activity context makes them throw
     * ClassCastException, and each method's catch block absorbs it without sending anything.
     */
    Context mShakeBugContext;

    ShakeBugCommonUtils mCommonUtils;
    ShakeBugNetworkAPICall mNetworkAPICall;
    ShakeBugView shakeBugView;

    /**
     * Only addIssueKey uses this queue, and it is reassigned on every call according to the
     * current public-key settings and the SDK level.
     */
    RequestQueue queue;

    /**
     * This preference store holds the application id, session id and custom user fields. Several
     * requests read them, and the response flows below write them.
     */
    ShakeBugAppPreference shakeBugAppPreference;

    /**
     * Nothing is sent here; the caller starts the flow, usually with shakeBugMatchKey, which
     * supplies the application id the other calls depend on.
     */
    public ShakeBugPresenter(Context shakeBugContext, ShakeBugView shakeBugView) {
        mShakeBugContext = shakeBugContext;
        this.shakeBugView = shakeBugView;
        mCommonUtils = new ShakeBugCommonUtils();
        mNetworkAPICall = new ShakeBugNetworkAPICall();
        shakeBugAppPreference = new ShakeBugAppPreference(mShakeBugContext);
    }

    /**
     * The app's own package name goes out as bundleid beside the key. The reply comes back through
     * onSuccessResponse under the "matchKeys" tag, where the view is told and, on success, the
     * application id is stored.
     */
    public void shakeBugMatchKey(String appKey) {
        try {
            JSONObject param = new JSONObject();
            param.put("method", "matchKeys");
            param.put("bundleid", mShakeBugContext.getPackageName());
            param.put("appkey", appKey);

            Type mTYpe = new TypeToken<ShakeBugMatchKeyResponse>() {}.getType();
            ShakeBugNetworkAPICallModel mAPICallModel = new ShakeBugNetworkAPICallModel("matchKeys", Request.Method.POST, param);
            mAPICallModel.setShakeBugParserType(mTYpe);
            mNetworkAPICall.shakeBugCallApplicationWS((Activity) mShakeBugContext, mAPICallModel, this);
        } catch (Exception e) {

        }
    }

    /**
     * The user is linked to the stored application id, so this needs a completed matchKeys. A
     * successful reply saves the returned custom user id for later requests.
     */
    public void addCustomUser(Context shakeBugContext, String id, String name, String email, String country, String other) {
        try {
            JSONObject param = new JSONObject();
            param.put("method", "addCustomUserIds");
            param.put("id", id);
            param.put("name", name);
            param.put("email", email);
            param.put("country", country);
            param.put("other", other);
            param.put("applicationsid", shakeBugAppPreference.getapplicationsid());

            Type mTYpe = new TypeToken<ShakeBugAddCustomUserResponse>() {}.getType();
            ShakeBugNetworkAPICallModel mAPICallModel = new ShakeBugNetworkAPICallModel("addCustomUserIds", Request.Method.POST, param);
            mAPICallModel.setShakeBugParserType(mTYpe);
            mNetworkAPICall.shakeBugCallApplicationWS((Activity) mShakeBugContext, mAPICallModel, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When no custom user id is stored, or it is an empty string, the custom_user_id key is left
     * out entirely rather than sent blank. The same rule applies in the review, event and
     * start-session requests.
     */
    public void endSession(Context shakeBugContext) {
        try {
            JSONObject param = new JSONObject();
            param.put("method", "endSession");
            param.put("sessionid", shakeBugAppPreference.getSessionId());
            String customUserId = shakeBugAppPreference.getCustomUserSessionId();
            if (customUserId != null && !customUserId.isEmpty()) {
                param.put("custom_user_id", customUserId);
            }

            Type mTYpe = new TypeToken<ShakeBugEndSessionResponse>() {}.getType();
            ShakeBugNetworkAPICallModel mAPICallModel = new ShakeBugNetworkAPICallModel("endSession", Request.Method.POST, param);
            mAPICallModel.setShakeBugParserType(mTYpe);
            mNetworkAPICall.shakeBugCallApplicationWS((Activity) mShakeBugContext, mAPICallModel, this);
        } catch (Exception e) {

        }
    }

    /**
     * The rating and text are tied to both the stored application id and the current session id,
     * so both should already have been saved by earlier replies.
     */
    public void addAppReview(Context shakeBugContext, int rating, String review) {
        try {
            JSONObject param = new JSONObject();
            param.put("method", "addAppReview");
            param.put("applicationsid", shakeBugAppPreference.getapplicationsid());
            param.put("rating", rating);
            param.put("review", review);
            param.put("session_id", shakeBugAppPreference.getSessionId());
            param.put("appVersion", new ShakeBugCommonUtils().appVersion(shakeBugContext));
            param.put("sdk_version", "1.2.38");
            String customUserId = shakeBugAppPreference.getCustomUserSessionId();
            if (customUserId != null && !customUserId.isEmpty()) {
                param.put("custom_user_id", customUserId);
            }

            Type mTYpe = new TypeToken<ShakeBugAppReviewResponse>() {}.getType();
            ShakeBugNetworkAPICallModel mAPICallModel = new ShakeBugNetworkAPICallModel("addAppReview", Request.Method.POST, param);
            mAPICallModel.setShakeBugParserType(mTYpe);
            mNetworkAPICall.shakeBugCallApplicationWS((Activity) mShakeBugContext, mAPICallModel, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void event(Context shakeBugContext, String name, String value) {
        try {
            JSONObject param = new JSONObject();
            param.put("method", "event");
            param.put("applicationsid", shakeBugAppPreference.getapplicationsid());
            param.put("name", name);
            param.put("value", value);
            String customUserId = shakeBugAppPreference.getCustomUserSessionId();
            if (customUserId != null && !customUserId.isEmpty()) {
                param.put("custom_user_id", customUserId);
            }

            Type mTYpe = new TypeToken<ShakeBugEventResponse>() {}.getType();
            ShakeBugNetworkAPICallModel mAPICallModel = new ShakeBugNetworkAPICallModel("event", Request.Method.POST, param);
            mAPICallModel.setShakeBugParserType(mTYpe);
            mNetworkAPICall.shakeBugCallApplicationWS((Activity) mShakeBugContext, mAPICallModel, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each device detail is gathered before anything is sent. Any exception along the way,
     * including one from the reflective field read below, aborts the whole request through the
     * outer catch.
     */
    public void shakeBugStartSession(Context shakeBugContext) {
        try {
            String androidOS = android.os.Build.VERSION.RELEASE;

            // OS code name: the VERSION_CODES field whose value is this SDK level
            Field[] fields = Build.VERSION_CODES.class.getFields();
            // If no VERSION_CODES constant matches the running SDK level, osName stays "". If
            // several constants match, the loop keeps the last one in getFields order.
            String osName = "";
            for (Field field : fields) {
                if (field.getInt(null) == Build.VERSION.SDK_INT) {
                    osName = field.getName();
                }
            }
            String deviceName = Build.MANUFACTURER + " " + Build.MODEL;

            String modelName = android.os.Build.MODEL;
            // The country name is rendered in the locale's own display language, taken from the
            // resources configuration rather than from location data.
            String country = shakeBugContext.getResources().getConfiguration().locale.getDisplayCountry();

            JSONObject param = new JSONObject();
            param.put("method", "startSession");
            param.put("uuid", new ShakeBugCommonUtils().getDeviceID(shakeBugContext));
            param.put("applicationsid", shakeBugAppPreference.getapplicationsid());
            param.put("systemversion", androidOS);
            param.put("os", osName);
            param.put("language", new ShakeBugCommonUtils().language(shakeBugContext));
            param.put("country", country);
            param.put("appversion", new ShakeBugCommonUtils().appVersion(shakeBugContext));
            param.put("phonename", deviceName);
            param.put("devicemodel", modelName);
            param.put("city", new ShakeBugCommonUtils().city(shakeBugContext));
            param.put("state", new ShakeBugCommonUtils().state(shakeBugContext));
            param.put("latitude", new ShakeBugCommonUtils().latitude(shakeBugContext));
            param.put("longitude", new ShakeBugCommonUtils().longitude(shakeBugContext));
            param.put("phonecarrier", new ShakeBugCommonUtils().internetType(shakeBugContext));
            String customUserId = shakeBugAppPreference.getCustomUserSessionId();
            if (customUserId != null && !customUserId.isEmpty()) {
                param.put("custom_user_id", customUserId);
            }

            Type mTYpe = new TypeToken<ShakeBugStartSessionResponse>() {}.getType();
            ShakeBugNetworkAPICallModel mAPICallModel = new ShakeBugNetworkAPICallModel("startSession", Request.Method.POST, param);
            mAPICallModel.setShakeBugParserType(mTYpe);
            mNetworkAPICall.shakeBugCallApplicationWS((Activity) mShakeBugContext, mAPICallModel, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When no connection is available, only the connection alert dialog appears and nothing is
     * queued. Otherwise a multipart POST carries the form fields and an optional screenshot or
     * video, and its reply never reaches onSuccessResponse.
     */
    public void addIssueKey(Bitmap bitmap, String des, String email, String bugTypes, final Activity activity, boolean isVideo, Uri videoUri) {
        if (mCommonUtils.isNetworkAvailable(activity)) {
            try {
                // Crash reports are sent without showing the progress indicator. Any other bug
                // type shows it here, and it is hidden again in each listener path below.
                if (!bugTypes.equals("crashed")) {
                    mCommonUtils.shakeBugShowProgress(activity);
                }
                // The request queue is chosen here. A blank public key uses the default stack.
                // Above API 24 (N) with a key, a ShakeBugCustomHurlStack is built from the
                // configured SSL public key and the base URL. At N or below, the default stack is
                // used again.
                if (ShakebugCustomize.getInstance().getBlankPublicKey()) {
                    queue = ShakeBugVolleySingleton.getInstance(mShakeBugContext.getApplicationContext(), null).getShakeBugRequestQueue();
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    String certificate = ShakebugCustomize.getInstance().getSslPublicKey();
                    ShakeBugCustomHurlStack mCustomSSLStack = new ShakeBugCustomHurlStack(certificate, ShakeBugAPIConstants.ShakeBugBASEURL());
                    queue = ShakeBugVolleySingleton.getInstance(mShakeBugContext.getApplicationContext(), mCustomSSLStack).getShakeBugRequestQueue();
                } else {
                    queue = ShakeBugVolleySingleton.getInstance(mShakeBugContext.getApplicationContext(), null).getShakeBugRequestQueue();
                }

                final String shakeBugUrl = ShakeBugAPIConstants.ShakeBugBASEURL();
                ShakeBugImageMultipartRequest mImageMultipartRequest = new ShakeBugImageMultipartRequest(Request.Method.POST, shakeBugUrl, new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        try {
                            // The body is decoded with the charset named in the response headers,
                            // then parsed into ShakeBugAddIssueResponse.
                            String resultResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                            ShakeBugAddIssueResponse mResponse;
                            try {
                                // Both draw-open flags are cleared before parsing, so they are
                                // reset even when the JSON cannot be read.
                                shakeBugAppPreference.setShakeBugDrawActivityOpen(false);
                                shakeBugAppPreference.setShakeBugFlutterDrawOpen(false);
                                Type mType = new TypeToken<ShakeBugAddIssueResponse>() {
                                }.getType();
                                mResponse = new Gson().fromJson(resultResponse, mType);
                                mCommonUtils.shakeBugHideProgress();
                                // After a successful crash report, the stored crash value is set
                                // to "" so that record is not reported again. The view gets the
                                // parsed response together with the bug type it was sent with.
                                if (mResponse.isSuccess()) {
                                    if (bugTypes.equals("crashed")) {
                                        shakeBugAppPreference.setAppCrash("");
                                    }
                                    shakeBugView.addIssueResponse(mResponse, bugTypes);
                                } else {
                                    // A rejected report shows the server's message in a dialog,
                                    // and the view is not told.
                                    ShakeBugCommonUtils.showDialog(mResponse.getMsg(), activity, false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mCommonUtils.shakeBugHideProgress();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mCommonUtils.shakeBugHideProgress();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            // The view's onFailure runs only for a timeout that arrived with no
                            // HTTP response. Every other error just hides the progress indicator.
                            if (error.networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    shakeBugView.onFailure(error);
                                    Toast.makeText(mShakeBugContext, "onErrorResponse" + error.toString(), Toast.LENGTH_LONG).show();
                                }
                            }
                            mCommonUtils.shakeBugHideProgress();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mCommonUtils.shakeBugHideProgress();
                        }
                        error.printStackTrace();
                    }
                }, mShakeBugContext) {
                    @Override
                    protected Map<String, String> getParams() {
                        // Volley calls this while building the multipart body, so these values are
                        // read at send time rather than when addIssueKey was called.
                        Map<String, String> params = new HashMap<>();
                        try {
                            params.put("method", "addIssue");
                            if (bugTypes.equals("crashed")) {
                                params.put("description", des);
                            } else {
                                params.put("description", des);
                            }
                            params.put("applicationsid", shakeBugAppPreference.getapplicationsid());
                            params.put("batteryLevel", new ShakeBugCommonUtils().batteryLevel(activity));
                            params.put("memory", new ShakeBugCommonUtils().memoryInfo(activity));
                            params.put("email", email);
                            params.put("devicemodel", new ShakeBugCommonUtils().deviceModelName());
                            params.put("osversion", new ShakeBugCommonUtils().oSVersion(activity));
                            // The server learns from this flag whether the file part holds a video
                            // or an image.
                            if (isVideo) {
                                params.put("isVideo", "1");
                            } else {
                                params.put("isVideo", "0");
                            }
                            params.put("appversion", new ShakeBugCommonUtils().appVersion(activity));
                            params.put("internettype", new ShakeBugCommonUtils().internetType(activity));
                            params.put("bugtypes", bugTypes);
                            params.put("session_id", shakeBugAppPreference.getSessionId());
                        } catch (Exception e) {
                            mCommonUtils.shakeBugHideProgress();
                            e.printStackTrace();
                        }
                        return params;
                    }

                    @Override
                    protected Map<String, ShakeBugImageMultipartRequest.DataPart> getByteData() {
                        Map<String, ShakeBugImageMultipartRequest.DataPart> params = new HashMap<>();
                        if (bitmap != null && !isVideo) {
                            BitmapDrawable drawable = new BitmapDrawable(mShakeBugContext.getResources(), bitmap);
                            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MMddyyyyhhmmss");
                            String currentTime = mSimpleDateFormat.format(new Date());
                            params.put("image", new ShakeBugImageMultipartRequest.DataPart(currentTime + ".jpg", mCommonUtils.getFileDataFromDrawable(drawable), "image/jpeg"));
                        } else if (isVideo) {
                            params.put("image", new ShakeBugImageMultipartRequest.DataPart(new File(videoUri.getPath()).getName(), mCommonUtils.getFileDataFromUri(activity, videoUri), "video/mp4"));
                        }
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();
                        // Each issue request authenticates with the API-KEY header taken from the
                        // ShakebugCustomize singleton.
                        headers.put("API-KEY", ShakebugCustomize.getInstance().getHeaderKey());
                        return headers;
                    }
                };

                // The arguments are an initial timeout of 0 ms, one retry and a backoff multiplier
                // of 1.0. The policy is set before queuing, so a dispatcher never sees the default.
                mImageMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0F));
                // Queuing returns at once; the listeners above run when Volley completes the
                // request.
                queue.add(mImageMultipartRequest);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ShakeBugCommonUtils.showDialog(mShakeBugContext.getString(R.string.connection_alert), activity, false);
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response, ShakeBugNetworkAPICallModel shakeBugNetworkModel) {
        // The switch matches the tag string given to the model when the request was built. Each
        // cast relies on the TypeToken set alongside that tag. A tag with no case is ignored.
        switch (shakeBugNetworkModel.getShakeBugApiURL()) {
            case "matchKeys":
                try {
                    ShakeBugMatchKeyResponse mMatchKeyResponse = (ShakeBugMatchKeyResponse) shakeBugNetworkModel.getShakeBugResponseObject();
                    if (mMatchKeyResponse != null) {
                        shakeBugMatchKeyResponseFlow(mMatchKeyResponse);

                        // When a custom URL is configured, the license key from the matchKeys
                        // reply is copied into the ShakebugCustomize singleton.
                        if (ShakebugCustomize.getInstance().getCustomURL()) {
                            ShakebugCustomize.getInstance().setLicenseKey(mMatchKeyResponse.getResponseData().getLicenseKey());
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                String decryptedKey = ShakeBugAES.decryptWithBase64(ShakebugCustomize.getInstance().getLicenseKey());
                            }
                        }
                    }
                } catch (Exception e) {

                }
                break;

            case "addCustomUserIds":
                try {
                    ShakeBugAddCustomUserResponse mAddCustomUser = (ShakeBugAddCustomUserResponse) shakeBugNetworkModel.getShakeBugResponseObject();
                    if (mAddCustomUser != null) {
                        addCustomUserResponseFlow(mAddCustomUser);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "endSession":
                try {
                    ShakeBugEndSessionResponse mEndSessionResponse = (ShakeBugEndSessionResponse) shakeBugNetworkModel.getShakeBugResponseObject();
                    if (mEndSessionResponse != null) {
                        endSessionResponseFlow(mEndSessionResponse);
                    }
                } catch (Exception e) {

                }
                break;

            case "addAppReview":
                try {
                    ShakeBugAppReviewResponse mAppReviewResponse = (ShakeBugAppReviewResponse) shakeBugNetworkModel.getShakeBugResponseObject();
                    if (mAppReviewResponse != null) {
                        appReviewResponseFlow(mAppReviewResponse);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "event":
                try {
                    ShakeBugEventResponse mEventResponse = (ShakeBugEventResponse) shakeBugNetworkModel.getShakeBugResponseObject();
                    if (mEventResponse != null) {
                        eventResponseFlow(mEventResponse);
                    }
                } catch (Exception e) {

                }
                break;

            case "addIssue":
                try {
                    ShakeBugAddIssueResponse mIssueRsp = (ShakeBugAddIssueResponse) shakeBugNetworkModel.getShakeBugResponseObject();
                } catch (Exception e) {

                }
                break;

            case "startSession":
                try {
                    ShakeBugStartSessionResponse mSessionResponse = (ShakeBugStartSessionResponse) shakeBugNetworkModel.getShakeBugResponseObject();
                    if (mSessionResponse != null) {
                        startSessionResponseFlow(mSessionResponse);
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    private void appReviewResponseFlow(ShakeBugAppReviewResponse mAppReviewResponse) {
        if (mAppReviewResponse != null && mAppReviewResponse.isSuccess() && mAppReviewResponse.getResponseData() != null) {
            String appReviewId = mAppReviewResponse.getResponseData().getReviewId();
        }
    }

    /**
     * The view gets every parsed event reply, whether or not it reports success. The end-session
     * and start-session handlers below forward their replies the same way.
     */
    private void eventResponseFlow(ShakeBugEventResponse mEventResponse) {
        shakeBugView.eventResponse(mEventResponse);
    }

    private void endSessionResponseFlow(ShakeBugEndSessionResponse mEndSessionResponse) {
        shakeBugView.endSessionAppResponse(mEndSessionResponse);
    }

    private void startSessionResponseFlow(ShakeBugStartSessionResponse mSessionResponse) {
        shakeBugView.startSessionAppResponse(mSessionResponse);
    }

    /**
     * The view is told before the success check, so it also sees rejected keys. On success the
     * application id is saved first, because the deferred custom-user request below reads it.
     */
    private void shakeBugMatchKeyResponseFlow(ShakeBugMatchKeyResponse mMatchKeyResponse) {
        shakeBugView.shakeBugInitializeResponse(mMatchKeyResponse);
        if (mMatchKeyResponse.isSuccess() && mMatchKeyResponse.getResponseData() != null) {
            shakeBugAppPreference.setapplicationsid(mMatchKeyResponse.getResponseData().getApplicationId());
            String customUserName = shakeBugAppPreference.getCustomUserName();
            // A custom user name saved before initialization is sent now with an empty id. The
            // stored fields are cleared right after the request is dispatched, not after its
            // reply, so they are sent only once.
            if (customUserName != null && !customUserName.isEmpty()) {
                callAddCustomUserApi("", customUserName, shakeBugAppPreference.getCustomUserEmail(), shakeBugAppPreference.getCustomUserCountry(), shakeBugAppPreference.getCustomUserOther());
                shakeBugAppPreference.setCustomUserName("");
                shakeBugAppPreference.setCustomUserEmail("");
                shakeBugAppPreference.setCustomUserCountry("");
                shakeBugAppPreference.setCustomUserOther("");
            }
        }
    }

    /**
     * This sends the same body as addCustomUser, from the stored fields. Its reply is handled
     * under the "addCustomUserIds" tag like any other.
     */
    private void callAddCustomUserApi(String id, String name, String email, String country, String other) {
        try {
            JSONObject param = new JSONObject();
            param.put("method", "addCustomUserIds");
            param.put("id", id);
            param.put("name", name);
            param.put("email", email);
            param.put("country", country);
            param.put("other", other);
            param.put("applicationsid", shakeBugAppPreference.getapplicationsid());

            Type mTYpe = new TypeToken<ShakeBugAddCustomUserResponse>() {}.getType();
            ShakeBugNetworkAPICallModel mAPICallModel = new ShakeBugNetworkAPICallModel("addCustomUserIds", Request.Method.POST, param);
            mAPICallModel.setShakeBugParserType(mTYpe);
            mNetworkAPICall.shakeBugCallApplicationWS((Activity) mShakeBugContext, mAPICallModel, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The saved id is what later start-session, end-session, review and event requests attach as
     * custom_user_id.
     */
    private void addCustomUserResponseFlow(ShakeBugAddCustomUserResponse mCustomUser) {
        if (mCustomUser != null && mCustomUser.isSuccess() && mCustomUser.getResponseData() != null) {
            String customUserId = mCustomUser.getResponseData().getCustomUserId();
            shakeBugAppPreference.setCustomUserSessionId(customUserId);
        }
    }

    /**
     * Failures of the JSON requests end here and are not forwarded to the view.
     */
    @Override
    public void onFailure(VolleyError error, ShakeBugNetworkAPICallModel shakeBugNetworkModel) {
    }
}
