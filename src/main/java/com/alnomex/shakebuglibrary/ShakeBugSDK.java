/*
 * Connects an Android app to a remote bug-reporting service. The constructor checks the
 * application key through the presenter, and shakeBugInitializeResponse then either keeps or
 * removes the hooks: the accelerometer shake listener, the MediaStore image observer, the activity
 * lifecycle callbacks, the process lifecycle observer and the crash handler. A shake or a new
 * screenshot in the image store captures the current activity's window as PNG and opens
 * ShakeBugDisplayScreenActivity. The crash handler saves a text report in preferences, and later
 * activity creations send it as an issue; process foreground and background start and end
 * sessions. A separate review prompt appears after enough launches and days, using its own
 * SharedPreferences file.
 */
package com.alnomex.shakebuglibrary;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.VolleyError;
import com.alnomex.shakebuglibrary.shakeBugCustomUtils.ShakebugCustomize;
import com.alnomex.shakebuglibrary.shakeBugMVP.ShakeBugPresenter;
import com.alnomex.shakebuglibrary.shakeBugMVP.ShakeBugView;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugAddIssueResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugEndSessionResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugEventResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugMatchKeyResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugStartSessionResponse;
import com.alnomex.shakebuglibrary.shakeBugUtils.ShakeBugAppPreference;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * One instance serves as the activity lifecycle callback, the process lifecycle observer and the
 * presenter's view, so every callback reads the same fields. The usual start is the two-argument
 * constructor; most other members expect its preferences, presenter and sensor manager to be set.
 */
class ShakeBugSDK implements Application.ActivityLifecycleCallbacks, LifecycleObserver, ShakeBugView {

    /**
     * The activity that screenshots and the review dialog use; it is replaced on onActivityCreated
     * and onActivityResumed, and by the public log, user and review calls.
     */
    Activity shakeBugActivity;
    protected Context shakeBugContext;
    protected String shakeBugApplicationType;
    protected ShakeBugPresenter shakeBugPresenter;
    protected ShakeBugAppPreference shakeBugAppPreference;
    /**
     * Holds the last base64 PNG built by the Flutter screenshot path or the native capture path.
     */
    private String flutterScreenshotString = null;
    /**
     * Set true only when the key response succeeds with a type other than "0"; the public calls
     * and the lifecycle callbacks check it before doing anything.
     */
    protected boolean mShakeBugIsValidApplication = false;
    /**
     * True from the key request until shakeBugInitializeResponse runs; while it is true,
     * onActivityStarted and onActivityResumed unregister the shake listener.
     */
    protected boolean isProcessing = false;
    private SensorManager mSensorManager;
    private ShakeBugShakeEventListener mSensorListener;
    protected String shakeBugApplicationKey;
    protected boolean isShowSplashScreen = false;
    /**
     * Captured when the object is built, before the constructor body runs; it is put back whenever
     * crash reporting is off, and handleAppCrash passes each crash on to it.
     */
    private final Thread.UncaughtExceptionHandler appCrashHandler = Thread.getDefaultUncaughtExceptionHandler();

    private static final String KEY_APP_LAUNCH_COUNT = "app_launch_count";
    private static final String KEY_LAST_POPUP_TIME = "last_popup_time";
    private static final String KEY_REVIEW_SUBMITTED = "review_submitted";

    private static final String REVIEW_PREF_NAME = "ShakebugReviewPrefs";
    /**
     * The review prompt needs at least 3 recorded launches.
     */
    private static final int MIN_LAUNCH_COUNT = 3;
    /**
     * And at least 2 whole days since the last prompt, counted by truncating elapsed milliseconds
     * to days.
     */
    private static final int MIN_DAYS_BETWEEN_POPUPS = 2;

    /**
     * Builds an instance with no context, preferences or presenter; of the shown methods, only
     * ShakeBugFlutterScreenshot builds its own preference object from its argument.
     */
    public ShakeBugSDK() {
    }

    /**
     * Copies the decor view's drawing cache, crops off the top inset and encodes the result as
     * PNG. In Flutter mode it opens the display screen with an empty string. Otherwise it stores
     * the base64 image in preferences and opens the display screen. In both cases a persisted open
     * flag stops a second display screen from opening.
     */
    public void ShakeBugTakeScreenshot(final Activity activity) {
        View rootView = activity.getWindow().getDecorView().getRootView();
        // The guard checks the stored activity, but the capture uses the activity passed in.
        if (this.getShakeBugActivity() != null) {
            rootView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            rootView.buildDrawingCache();
            Bitmap screenshotBitmap = rootView.getDrawingCache();
            Window shakeBugWindow = activity.getWindow();
            if (shakeBugWindow != null) {
                if (shakeBugWindow.getDecorView() != null) {
                    Rect rectangle = new Rect();
                    // getWindowVisibleDisplayFrame overwrites the rectangle that
                    // getGlobalVisibleRect filled, so rectangle.top ends up as the window's top
                    // inset.
                    rootView.getGlobalVisibleRect(rectangle);
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
                    int statusBarHeight = rectangle.top;
                    // A zero top inset, as with a window that draws under the status bar, shows a
                    // toast and opens nothing.
                    if (statusBarHeight > 0) {
                        // The crop uses the display size. For example, on a 1080x2340 display with
                        // a top of 63 px, the bitmap is cut from y=63 with width 1080 and height
                        // 2277.
                        screenshotBitmap = Bitmap.createBitmap(screenshotBitmap, 0, statusBarHeight, activity.getWindowManager().getDefaultDisplay().getWidth(),
                                activity.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight);
                        rootView.destroyDrawingCache();
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        screenshotBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        if (ShakebugCustomize.getInstance().getIsFlutterPlugin()) {
                            flutterScreenshotString = "";
                            // This flag stays true after the screen opens. The constructor resets
                            // it to false at startup, so later shakes here open nothing until it
                            // is cleared.
                            if (!shakeBugAppPreference.isShakeBugFlutterDrawOpen()) {
                                shakeBugAppPreference.setShakeBugFlutterDrawOpen(true);
                                getShakeBugActivity().startActivity(new Intent(getShakeBugActivity(), ShakeBugDisplayScreenActivity.class)
                                        .putExtra("classPackage", getShakeBugActivity().getPackageName())
                                        .putExtra("flutterScreenshotString", flutterScreenshotString));
                            }
                        } else {
                            // Base64.DEFAULT wraps lines, so the stored string contains newline
                            // characters. The image goes into preferences rather than into the
                            // intent.
                            flutterScreenshotString = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
                            shakeBugAppPreference.setShakeBugImageString(flutterScreenshotString);
                            if (!shakeBugAppPreference.isShakeBugDrawActivityOpen()) {
                                shakeBugAppPreference.setShakeBugDrawActivityOpen(true);
                                getShakeBugActivity().startActivity(new Intent(getShakeBugActivity(), ShakeBugDisplayScreenActivity.class)
                                        .putExtra("classPackage", getShakeBugActivity().getPackageName()));
                            }
                        }
                    } else {
                        Toast.makeText(this.getShakeBugActivity().getApplicationContext(), "Staus bar height top Null....", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this.getShakeBugActivity().getApplicationContext(), "DecorView Null....", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this.getShakeBugActivity().getApplicationContext(), "window Null....", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Shakebug activity Null....", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Entry point for a bitmap supplied from the Flutter side. A null bitmap returns at once. The
     * method also sets the global Flutter flag, so later shakes in the constructor's listener
     * route back here.
     */
    public void ShakeBugFlutterScreenshot(Bitmap imageBitmap, Activity activity) {
        if (imageBitmap == null) {
            return;
        }
        // Rebuilds the preference object from the given activity, so this works even on an
        // instance made with the empty constructor.
        shakeBugAppPreference = new ShakeBugAppPreference(activity);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        flutterScreenshotString = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        ShakebugCustomize.getInstance().setIsFlutterPlugin(true);
        if (!shakeBugAppPreference.isShakeBugFlutterDrawOpen()) {
            shakeBugAppPreference.setShakeBugFlutterDrawOpen(true);
            // Here, unlike the native path, the base64 image travels as an intent extra.
            activity.startActivity(new Intent(activity, ShakeBugDisplayScreenActivity.class)
                    .putExtra("classPackage", activity.getPackageName())
                    .putExtra("flutterScreenshotString", flutterScreenshotString));
        }
    }

    /**
     * The context must be an Activity, because it is cast directly; any other context throws
     * ClassCastException.
     */
    public ShakeBugSDK(final Context context, String shakeBugApplicationKey) {
        shakeBugContext = context;
        shakeBugActivity = (Activity) shakeBugContext;
        shakeBugAppPreference = new ShakeBugAppPreference(getShakeBugActivity());

        // A stored delay time pauses the SDK. For example, a code-10 response at 09:00 stores the
        // millis of 15:00, so a construction at 12:00 returns here with no presenter, no sensor
        // hookup and no key check.
        if (!shakeBugAppPreference.getAppDelayTime().equals("")) {
            Calendar appDelayTime = Calendar.getInstance();
            appDelayTime.setTimeInMillis(Long.parseLong(shakeBugAppPreference.getAppDelayTime()));
            if (Calendar.getInstance().getTime().before(appDelayTime.getTime())) {
                return;
            }
        }

        // These flags are persisted and block opening the display screen, or a new session, while
        // true. Clearing them here keeps a value left over from an earlier run from blocking them.
        shakeBugAppPreference.setShakeBugDrawActivityOpen(false);
        shakeBugAppPreference.setShakeBugFlutterDrawOpen(false);
        shakeBugAppPreference.setSessionStart(false);
        this.shakeBugApplicationKey = shakeBugApplicationKey;
        shakeBugPresenter = new ShakeBugPresenter(shakeBugContext, this);
        // The sensor manager is only fetched on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mSensorManager = (SensorManager) shakeBugContext.getSystemService(Context.SENSOR_SERVICE);
        }
        mSensorListener = new ShakeBugShakeEventListener();
        // A shake acts only when the app is in the foreground, the preference time check passes
        // and no display screen is open. It records the current time before capturing, then needs
        // both the license and the shake option from the ShakebugCustomize singleton.
        mSensorListener.setOnShakeListener(new ShakeBugShakeEventListener.OnShakeListener() {
            @Override
            public void onShake() {
                if (!shakeBugIsBackgrounded()) {
                    if (shakeBugAppPreference.getShakeBugLastTimeCall()) {
                        if (!shakeBugAppPreference.isShakeBugDrawActivityOpen()) {
                            shakeBugAppPreference.setShakeBugLastTimeCall(String.valueOf(Calendar.getInstance().getTimeInMillis()));
                            if (ShakebugCustomize.getInstance().getIsLicenseValid()
                                    && ShakebugCustomize.getInstance().getBugByShakeMobile()) {
                                ShakebugCustomize.getInstance().setShakeEvent(true);
                                if (ShakebugCustomize.getInstance().getIsFlutterPlugin()) {
                                    // In Flutter mode the bitmap comes from the singleton, not
                                    // from this window.
                                    ShakeBugFlutterScreenshot(ShakebugCustomize.getInstance().getIsFlutterScreenshot(), shakeBugActivity);
                                } else {
                                    ShakeBugTakeScreenshot(shakeBugActivity);
                                }
                            } else {
                                Toast.makeText(context, "Plan is expired!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        });
        // The listener is active as soon as the object is built, before the key is confirmed. The
        // key response later either re-registers it or removes it.
        mSensorManager.registerListener(mSensorListener,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
        // With notifyForDescendants set to true, each new image's own URI is reported to onChange.
        shakeBugContext.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
        // isProcessing is set only after the request call and stays true until
        // shakeBugInitializeResponse clears it.
        shakeBugPresenter.shakeBugMatchKey(shakeBugApplicationKey);
        isProcessing = true;
        // Each construction counts as one app launch toward the review prompt.
        checkAndShowReview(context);
    }


    /**
     * getMyMemoryState fills in the importance. Any value other than IMPORTANCE_FOREGROUND, such
     * as visible or service, counts as backgrounded.
     */
    boolean shakeBugIsBackgrounded() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
                new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        return runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * Runs only when the first-time preference is set. The splash screen slides up from the
     * bottom, and it starts from the stored Activity context, so no new-task flag is needed.
     */
    private void ShakeBugSplashScreen() {
        if (shakeBugAppPreference.isUserFirstTime()) {
            Bundle options = ActivityOptions.makeCustomAnimation(shakeBugContext, R.anim.shake_bug_bottom_up, R.anim.shake_bug_nothing).toBundle();
            shakeBugContext.startActivity(new Intent(shakeBugContext, ShakeBugSplashScreenActivity.class), options);
        }
    }

    /**
     * Fluent setter; its value is read only when the key response is handled, so it affects only
     * responses handled after this call.
     */
    public ShakeBugSDK showSplashScreen(boolean isSplash) {
        isShowSplashScreen = isSplash;
        return this;
    }

    /**
     * Forwarded only for a valid application whose type contains "1" or "5". For example, "25"
     * passes and "2" is dropped silently. The caller's context becomes the stored context and
     * activity.
     */
    public void ShakeBugLogEvent(Context context, String eventTitle, String eventDescription) {
        if (mShakeBugIsValidApplication) {
            if (shakeBugApplicationType.contains("1") || shakeBugApplicationType.contains("5")) {
                this.shakeBugContext = context;
                shakeBugActivity = (Activity) shakeBugContext;
                shakeBugPresenter.event(context, eventTitle, eventDescription);
            }
        }
    }

    public void ShakeBugAddCustomUser(Context context, String userName, String email, String contact, String companyName, String userCode) {
        if (mShakeBugIsValidApplication) {
            if (shakeBugApplicationType.contains("1") || shakeBugApplicationType.contains("5")) {
                this.shakeBugContext = context;
                shakeBugActivity = (Activity) shakeBugContext;
                shakeBugPresenter.addCustomUser(context, userName, email, contact, companyName, userCode);
            }
        }
    }

    /**
     * Returns true when the review was handed to the presenter, not when the server accepted it;
     * showCustomReviewDialog depends on this value.
     */
    public boolean ShakeBugAddReview(Context context, String reviewText, int reviewRow) {
        if (mShakeBugIsValidApplication) {
            if (shakeBugApplicationType.contains("1") || shakeBugApplicationType.contains("5")) {
                this.shakeBugContext = context;
                shakeBugActivity = (Activity) shakeBugContext;
                shakeBugPresenter.addAppReview(context, reviewRow, reviewText);
                return true;
            }
        }
        return false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onMoveToForeground() {
        // The persisted session flag stops a second start while a session is open. Only types
        // containing "1" or "3" track sessions.
        if (!shakeBugAppPreference.isSessionStart()) {
            if (shakeBugApplicationType.contains("1") || shakeBugApplicationType.contains("3")) {
                shakeBugAppPreference.setSessionStart(true);
                shakeBugPresenter.shakeBugStartSession(shakeBugContext);
            }
        }
    }

    /**
     * The process-level ON_STOP arrives after the app's last activity stops, so switching between
     * the app's own activities does not end the session.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        if (shakeBugAppPreference.isSessionStart()) {
            if (shakeBugApplicationType.contains("1") || shakeBugApplicationType.contains("3")) {
                shakeBugAppPreference.setSessionStart(false);
                shakeBugPresenter.endSession(shakeBugContext);
            }
        }
    }


    /**
     * A Handler built with no arguments uses the looper of the thread that creates this object, so
     * onChange runs on that thread.
     */
    private ContentObserver contentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            if (uri != null) {
                // Matches only single-item URIs, for example the images collection URI followed by
                // "/42". A change to the whole collection is ignored.
                if (uri.toString().matches(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/[0-9]+")) {
                    if (!shakeBugIsBackgrounded()) {
                        if (shakeBugAppPreference.getShakeBugLastTimeCall()) {
                            if (!shakeBugAppPreference.isShakeBugDrawActivityOpen()) {
                                shakeBugAppPreference.setShakeBugLastTimeCall(String.valueOf(Calendar.getInstance().getTimeInMillis()));
                                if (ShakebugCustomize.getInstance().getIsLicenseValid()
                                        && ShakebugCustomize.getInstance().getBugByScreenCapture()) {
                                    // This captures the app's own window rather than reading the
                                    // new image, and the Flutter flag is not checked on this path.
                                    ShakeBugTakeScreenshot(shakeBugActivity);
                                } else {
                                    Toast.makeText(shakeBugContext, "Plan is expired!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Builds a plain-text report of the exception, its stack, and one level of cause with that
     * cause's stack.
     */
    private final Thread.UncaughtExceptionHandler handleAppCrash = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable exception) {
            StackTraceElement[] arr = exception.getStackTrace();
            String report = exception.toString() + "\n\n";
            report += "--------- Stack trace ---------\n\n";
            for (int i = 0; i < arr.length; i++) {
                report += "    " + arr[i].toString() + "\n";
            }
            report += "-------------------------------\n\n";

            // Append the cause and its stack trace, if any
            report += "--------- Cause ---------\n\n";
            Throwable cause = exception.getCause();
            if (cause != null) {
                report += cause.toString() + "\n\n";
                arr = cause.getStackTrace();
                for (int i = 0; i < arr.length; i++) {
                    report += "    " + arr[i].toString() + "\n";
                }
            }
            report += "-------------------------------\n\n";

            // A report equal to the stored one is not written again. It is saved only for types
            // containing "4" or "1"; in every case the crash is then passed on to the saved
            // handler.
            if (!report.equals(shakeBugAppPreference.getAppCrash())) {
                if (shakeBugApplicationType.contains("4") || shakeBugApplicationType.contains("1")) {
                    shakeBugAppPreference.setAppCrash(report);
                }
            }
            // The app's own handler (or the platform's) still ends the process.
            if (appCrashHandler != null) {
                appCrashHandler.uncaughtException(thread, exception);
            }
        }
    };


    //// Activity lifecycle ////
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The new activity becomes the current one, and the preference object is rebuilt on it.
        shakeBugActivity = activity;
        shakeBugAppPreference = new ShakeBugAppPreference(getShakeBugActivity());
        if (mShakeBugIsValidApplication) {
            if (shakeBugApplicationType.contains("4") || shakeBugApplicationType.contains("1")) {
                // The process-wide default handler is reset on every activity creation, so it
                // follows the current validity and type; otherwise the app's own handler is back.
                Thread.setDefaultUncaughtExceptionHandler(handleAppCrash);
            } else {
                Thread.setDefaultUncaughtExceptionHandler(appCrashHandler);
            }
        } else {
            Thread.setDefaultUncaughtExceptionHandler(appCrashHandler);
        }
        // A stored crash report is sent on every activity creation while the stored value is not
        // empty. That value must not be null, since isEmpty is called on it.
        if (!shakeBugAppPreference.getAppCrash().isEmpty()) {
            if (shakeBugApplicationType.contains("4") || shakeBugApplicationType.contains("1")) {
                shakeBugPresenter.addIssueKey(null, shakeBugAppPreference.getAppCrash(), "", "crashed", shakeBugActivity, false, null);
            }
        }
    }


    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The listeners are re-attached only once the key response is handled and valid, and only
        // for types containing "1" or "2". In every other case the shake listener is removed.
        if (!isProcessing) {
            if (mShakeBugIsValidApplication) {
                if (shakeBugApplicationType.contains("1") || shakeBugApplicationType.contains("2")) {
                    // Registered once at most, so the one removal on pause takes it off.
                    shakeBugContext.getContentResolver().unregisterContentObserver(contentObserver);
                    shakeBugContext.getContentResolver().registerContentObserver(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
                    mSensorManager.registerListener(mSensorListener,
                            mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                            SensorManager.SENSOR_DELAY_UI);
                } else {
                    mSensorManager.unregisterListener(mSensorListener);
                }
            } else {
                mSensorManager.unregisterListener(mSensorListener);
            }
        } else {
            mSensorManager.unregisterListener(mSensorListener);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The activity that is resumed becomes the target for screenshots.
        shakeBugActivity = activity;
        if (!isProcessing) {
            if (mShakeBugIsValidApplication) {
                if (shakeBugApplicationType.contains("1") || shakeBugApplicationType.contains("2")) {
                    mSensorManager.registerListener(mSensorListener,
                            mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                            SensorManager.SENSOR_DELAY_UI);
                    shakeBugContext.getContentResolver().unregisterContentObserver(contentObserver);
                    shakeBugContext.getContentResolver().registerContentObserver(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
                } else {
                    mSensorManager.unregisterListener(mSensorListener);
                }
            } else {
                mSensorManager.unregisterListener(mSensorListener);
            }
        } else {
            mSensorManager.unregisterListener(mSensorListener);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Detaches under the same conditions onActivityStarted and onActivityResumed use to
        // attach, so the shake and screenshot hooks are off while no activity is resumed.
        if (!isProcessing) {
            if (mShakeBugIsValidApplication) {
                if (shakeBugApplicationType.contains("1") || shakeBugApplicationType.contains("2")) {
                    mSensorManager.unregisterListener(mSensorListener);
                    shakeBugContext.getContentResolver().unregisterContentObserver(contentObserver);
                }
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onFailure(VolleyError error) {

    }


    @Override
    public void shakeBugInitializeResponse(ShakeBugMatchKeyResponse shakeBugMatchKeyResponse) {
        isProcessing = false;
        // Response code 10 with success pauses the SDK for 6 hours. For example, a response at
        // 14:00 stores the millis of 20:00, and constructors return early until then.
        if (shakeBugMatchKeyResponse.getCode() == 10 && shakeBugMatchKeyResponse.isSuccess()) {
            mShakeBugIsValidApplication = false;
            Calendar appDelayTime = Calendar.getInstance();
            appDelayTime.add(Calendar.HOUR_OF_DAY, 6);
            shakeBugAppPreference.setAppDelayTime(String.valueOf(appDelayTime.getTimeInMillis()));
            unregisterAllListeners();
        } else {
            if (shakeBugMatchKeyResponse.isSuccess()) {
                // A successful response with type "0" is handled like a failure.
                if (!shakeBugMatchKeyResponse.getResponseData().getShakebugType().equals("0")) {
                    mShakeBugIsValidApplication = true;
                    // The type is stored before registerAllListeners, because the lifecycle
                    // callbacks it registers read this field.
                    shakeBugApplicationType = shakeBugMatchKeyResponse.getResponseData().getShakebugType();
                    shakeBugAppPreference.setapplicationsid(shakeBugMatchKeyResponse.getResponseData().getApplicationId());
                    registerAllListeners(shakeBugMatchKeyResponse.getResponseData().getShakebugType());
                    if (isShowSplashScreen) {
                        ShakeBugSplashScreen();
                    }
                    // Clears any earlier pause, so the next construction runs in full.
                    shakeBugAppPreference.setAppDelayTime("");
                    // Copies the server's video counts and length limit into preferences.
                    shakeBugAppPreference.setRemainingVideo(shakeBugMatchKeyResponse.getResponseData().getRemainingVideo());
                    shakeBugAppPreference.setVideoLengthLimit(shakeBugMatchKeyResponse.getResponseData().getVideoDuration());
                    shakeBugAppPreference.setVideoUsed(shakeBugMatchKeyResponse.getResponseData().getUsedVideo());
                    shakeBugAppPreference.setTotalVideo(shakeBugMatchKeyResponse.getResponseData().getTotalVideo());
                } else {
                    mShakeBugIsValidApplication = false;
                    unregisterAllListeners();
                }
            } else {
                mShakeBugIsValidApplication = false;
                unregisterAllListeners();
            }
        }
    }

    /**
     * This also puts back the default uncaught exception handler the app had when the SDK was built.
     */
    private void unregisterAllListeners() {
        mSensorManager.unregisterListener(mSensorListener);
        shakeBugContext.getContentResolver().unregisterContentObserver(contentObserver);
        ((Activity) shakeBugContext).getApplication().unregisterActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        Thread.setDefaultUncaughtExceptionHandler(appCrashHandler);
    }

    /**
     * For exactly "1", it adds both lifecycle observers, the shake listener and the crash handler.
     * For other types, it first clears everything, re-adds the observers and then turns on each
     * part by digit. For example, "24" gets the shake listener and the crash handler, while "3"
     * gets only the observers, for sessions, with the app's own crash handler restored.
     */
    private void registerAllListeners(String shakebugType) {
        ((Activity) shakeBugContext).getApplication().registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        if (shakebugType.equals("1")) {
            mSensorManager.registerListener(mSensorListener,
                    mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
            Thread.setDefaultUncaughtExceptionHandler(handleAppCrash);
        } else if (shakebugType.equals("0")) {
            unregisterAllListeners();
        } else {
            unregisterAllListeners();
            ((Activity) shakeBugContext).getApplication().registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            if (shakebugType.contains("2") || shakebugType.contains("1")) {
                mSensorManager.registerListener(mSensorListener,
                        mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_UI);
            }
            if (shakebugType.contains("4") || shakebugType.contains("1")) {
                Thread.setDefaultUncaughtExceptionHandler(handleAppCrash);
            }
        }
    }

    @Override
    public void startSessionAppResponse(ShakeBugStartSessionResponse shakeBugStartSessionResponse) {
        // Stores the server's session id in preferences.
        shakeBugAppPreference.setSessionId(shakeBugStartSessionResponse.getResponseData().getSessionId());
    }

    @Override
    public void endSessionAppResponse(ShakeBugEndSessionResponse shakeBugEndSessionResponse) {

    }

    @Override
    public void eventResponse(ShakeBugEventResponse shakeBugEventResponse) {

    }

    @Override
    public void addIssueResponse(ShakeBugAddIssueResponse shakeBugAddIssueResponse, String entryType) {
    }

    private void testCrashed() {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
            }
        });
    }

    /**
     * Counts the launch at once, then checks for the prompt 2000 ms later on a Handler tied to the
     * calling thread's looper.
     */
    public void checkAndShowReview(Context context) {
        incrementAppLaunchCount(context);
        new Handler().postDelayed(() -> showReviewPopupIfNeeded(context), 2000);
    }

    private void showReviewPopupIfNeeded(Context context) {
        // A context that is not an Activity still counts launches but never shows the prompt.
        if (!(context instanceof Activity)) return;

        Activity activity = (Activity) context;
        SharedPreferences prefs = context.getSharedPreferences(REVIEW_PREF_NAME, Context.MODE_PRIVATE);

        // Check if user has already submitted a review
        if (prefs.getBoolean(KEY_REVIEW_SUBMITTED, false)) {
            return;
        }

        int launchCount = prefs.getInt(KEY_APP_LAUNCH_COUNT, 0);
        long lastPopupTime = prefs.getLong(KEY_LAST_POPUP_TIME, 0);
        long currentTime = System.currentTimeMillis();

        // With no stored popup time, lastPopupTime is 0, so the day gap is very large, and the
        // third launch shows the prompt. A popup at 09:00 followed by a check 47 hours later gives
        // 1 day, so no prompt.
        long daysSinceLastPopup = TimeUnit.MILLISECONDS.toDays(currentTime - lastPopupTime);

        if (launchCount >= MIN_LAUNCH_COUNT && daysSinceLastPopup >= MIN_DAYS_BETWEEN_POPUPS) {
            // The popup time is recorded whether the user submits, cancels, or the dialog is
            // skipped because the activity is finishing; cancelling therefore only waits another 2
            // days.
            showCustomReviewDialog(activity);
            updateLastPopupTime(context);
        }
    }

    private void showCustomReviewDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.ReviewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // Remove the title
        dialog.setContentView(R.layout.dialog_shakebug_review);
        // Back presses and outside taps do not close the dialog; only the two buttons dismiss it.
        dialog.setCancelable(false);

        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        EditText reviewEditText = dialog.findViewById(R.id.reviewEditText);
        View submitButton = dialog.findViewById(R.id.submitButton);
        View cancelButton = dialog.findViewById(R.id.cancelButton);

        submitButton.setOnClickListener(v -> {
            // The rating is truncated, so 3.5 stars is sent as 3.
            int rating = (int) ratingBar.getRating();
            String review = reviewEditText.getText().toString();
            // A review that was not sent (invalid application, or a type with neither "1" nor "5")
            // is not marked submitted, so the popup asks again later.
            if (ShakeBugAddReview(activity, review, rating)) {
                markReviewSubmitted(activity);
            }
            dialog.dismiss();
        });

        cancelButton.setOnClickListener(v -> dialog.dismiss());

        // Nothing is shown on a finishing activity. After showing, the window is widened to full
        // width, with its height fitted to the content.
        if (!activity.isFinishing()) {
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void markReviewSubmitted(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(REVIEW_PREF_NAME, Context.MODE_PRIVATE);
        // Once this is true, showReviewPopupIfNeeded returns early, so the prompt never appears
        // again.
        prefs.edit().putBoolean(KEY_REVIEW_SUBMITTED, true).apply();
    }

    private void updateLastPopupTime(Context context) {
        context.getSharedPreferences(REVIEW_PREF_NAME, Context.MODE_PRIVATE)
                .edit().putLong(KEY_LAST_POPUP_TIME, System.currentTimeMillis()).apply();
    }

    private void incrementAppLaunchCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(REVIEW_PREF_NAME, Context.MODE_PRIVATE);
        // Reads the stored count and adds one, for example 2 becomes 3. apply writes it to disk in
        // the background, while later reads from the same preferences already see the new value.
        int launchCount = prefs.getInt(KEY_APP_LAUNCH_COUNT, 0) + 1;
        prefs.edit().putInt(KEY_APP_LAUNCH_COUNT, launchCount).apply();
    }


    /**
     * Returns the current activity, which may be null on an instance made with the empty
     * constructor.
     */
    private Activity getShakeBugActivity() {
        return shakeBugActivity;
    }

}
