/*
 * Drives the library under Robolectric through launches of LandingActivity and a bare Activity.
 * After each launch it compares the backend methods recorded since the test began, the SDK state
 * read by reflection, and the timing of the rating popup. Each launch helper first clears the
 * static singletons through reflection, so every launch starts with the key check as if in a new
 * process. Waiting works by polling the SDK's isProcessing flag while draining the main looper.
 * settle() gives any request that got past a gate time to arrive before the method list is
 * compared, and the popup tests move the stored last popup time back to simulate days passing.
 */
package com.alnomex.shakebuglibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import com.alnomex.shakebuglibrary.shakeBugCustomUtils.ShakebugCustomize;
import com.alnomex.shakebuglibrary.shakeBugUtils.ShakeBugAppPreference;
import com.tw.ui.activity.LandingActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.ShakeBugBackendServer;
import standin.StandIns;

/**
 * The library as the app starts it (LandingActivity calls initiateWithKey) against the backend
 * stand-in, which refuses every key. Each launch is a new process: the SDK's static state is reset.
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeBugTest {
    /**
     * Records the method names and bodies the library sent, and is fetched again in each setUp
     * after StandIns.start().
     */
    private ShakeBugBackendServer backend;
    /**
     * Index in the backend's method list where this test's requests begin, so sent() skips what
     * earlier tests left; e.g. with 3 methods already recorded, this test's first body is
     * bodies().get(3).
     */
    private int firstRequest;
    /**
     * Process-wide default handler as it was before the test, put back in tearDown because the
     * crash test installs its own.
     */
    private Thread.UncaughtExceptionHandler handlerBefore;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        backend = StandIns.shakeBugBackend();
        // Taken before any launch, so every request made in this test lands at or after this
        // index.
        firstRequest = backend.methods().size();
        handlerBefore = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void tearDown() {
        // Restores the default handler so a handler set by one test cannot carry into the next.
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore);
    }

    @Test
    public void keyCheckIsSentAndItsRefusalLeavesTheSdkUnlicensed() throws Exception {
        Activity landing = launchAndAwaitReply();
        // The screenshot observer the SDK registered at start is taken off with the rest.
        assertTrue(shadowOf(landing.getContentResolver())
                .getContentObservers(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty());

        // List equality proves the key check was the only method sent, with nothing after it.
        assertEquals(List.of("matchKeys"), sent());
        // The key check's body is the first one recorded in this test, at the baseline index.
        JSONObject matchKeys = new JSONObject(backend.bodies().get(firstRequest));
        assertEquals("com.alnomex.rto", matchKeys.getString("bundleid"));
        assertEquals("YOUR_SHAKEBUG_KEY", matchKeys.getString("appkey"));
        // After the refusal, the licence flag read by reflection stays false.
        assertFalse(sdk().mShakeBugIsValidApplication);

        // An event and a custom user added after the refusal must add no request, checked once
        // settle() has given them time.
        ShakeBug.sharedInstance().addEventKey("OpenRC", "GJ05AB1234");
        ShakeBug.sharedInstance().addCustomUSer("7", "Asha", "asha@example.com", "9800000000", "");
        settle();
        assertEquals(List.of("matchKeys"), sent());
    }

    @Test
    public void eventsBeforeTheKeyReplyAreDropped() throws Exception {
        // Cleared by hand because this test initiates the SDK itself on a plain Activity instead
        // of through LandingActivity.
        resetSdk();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // One event comes before initiateWithKey, and the next comes while the key check is still
        // in flight, as the isProcessing assertion shows; neither may reach the backend.
        ShakeBug.sharedInstance().addEventKey("OpenApp", "before initiate");
        ShakeBug.sharedInstance().initiateWithKey(host, "YOUR_SHAKEBUG_KEY");
        ShakeBug.sharedInstance().addEventKey("OpenRC", "GJ05AB1234");
        assertTrue(sdk().isProcessing);

        waitFor(() -> !sdk().isProcessing);
        settle();
        assertEquals(List.of("matchKeys"), sent());
    }

    @Test
    public void reviewPopupOnTheThirdLaunchSubmitsNothingWithoutALicence() throws Exception {
        // The first two launches show no popup and the third does, so the launch count outlives
        // resetSdk.
        assertNull(launchAndAwaitPopup());
        assertNull(launchAndAwaitPopup());
        Dialog popup = launchAndAwaitPopup();
        assertNotNull(popup);

        RatingBar rating = popup.findViewById(R.id.ratingBar);
        rating.setRating(4);
        ((EditText) popup.findViewById(R.id.reviewEditText)).setText("Quick RC look-ups");
        popup.findViewById(R.id.submitButton).performClick();
        // Runs the work posted by the submit click so the dismissal can be observed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        settle();
        // Three launches gave three key checks, and the submit added none.
        assertEquals(List.of("matchKeys", "matchKeys", "matchKeys"), sent());

        // Nothing was sent, so it is not marked submitted: it comes back after the two days between popups.
        assertNull(launchAndAwaitPopup());
        // Shifts the stored time back instead of waiting; within the two-day gap the launch just
        // before showed nothing.
        passDaysSinceLastPopup(2);
        assertNotNull(launchAndAwaitPopup());
    }

    @Test
    public void cancelledReviewPopupReturnsTwoDaysLater() throws Exception {
        launchAndAwaitPopup();
        launchAndAwaitPopup();
        Dialog popup = launchAndAwaitPopup();
        popup.findViewById(R.id.cancelButton).performClick();
        // Lets the cancel click's posted work run before checking that the popup closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());

        // Right after a cancel no popup appears; only after two days are passed does it return.
        assertNull(launchAndAwaitPopup());
        passDaysSinceLastPopup(2);
        assertNotNull(launchAndAwaitPopup());
    }

    @Test
    public void withoutALicenceNoCrashIsCapturedOrSentAndTheAppsHandlerStays() throws Exception {
        // A do-nothing handler owned by the app, which an unlicensed SDK must leave in place.
        Thread.UncaughtExceptionHandler appHandler = (t, e) -> { };
        Thread.setDefaultUncaughtExceptionHandler(appHandler);
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // A report stored by an earlier run.
        new ShakeBugAppPreference(app).setAppCrash("java.lang.IllegalStateException: earlier");

        launchAndAwaitReply();
        // Identity check: the exact same handler object is still installed after the key reply.
        assertSame(appHandler, Thread.getDefaultUncaughtExceptionHandler());

        // The next screen the user opens: a licensed SDK would send the stored report here.
        Robolectric.buildActivity(Activity.class).setup();
        settle();
        assertEquals(List.of("matchKeys"), sent());
        assertEquals("java.lang.IllegalStateException: earlier", new ShakeBugAppPreference(app).getAppCrash());
    }

    // --- helpers ---

    private List<String> sent() {
        // Returns a view of the backend list from the baseline on, so assertions compare the order
        // of method names sent in this test alone.
        List<String> all = backend.methods();
        return all.subList(firstRequest, all.size());
    }

    private static ShakeBugSDK sdk() throws Exception {
        // Reads the private static SDK object so tests can check isProcessing and the licence
        // flag.
        Field field = ShakeBug.class.getDeclaredField("shakeBugSDK");
        field.setAccessible(true);
        return (ShakeBugSDK) field.get(null);
    }

    /** A new process: the library's static objects start empty and read the endpoint again. */
    private static void resetSdk() throws Exception {
        // Nulls both static fields of ShakeBug, and the customisation singleton below, so no state
        // from an earlier launch survives.
        for (String name : new String[] {"shakeBug", "shakeBugSDK"}) {
            Field field = ShakeBug.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        ShakebugCustomize.setInstance(null);
    }

    private static Activity launchAndAwaitReply() throws Exception {
        resetSdk();
        Activity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // isProcessing turning false means the key reply has been handled; waitFor fails the test
        // after 5 s otherwise.
        waitFor(() -> !sdk().isProcessing);
        return landing;
    }

    /** Launches the app and lets the popup's 2 s delay pass: the review popup shown, or null. */
    private static Dialog launchAndAwaitPopup() throws Exception {
        launchAndAwaitReply();
        // Advances main-looper time by the popup's 2 s delay so a scheduled popup gets shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog that contains the rating bar counts, so an earlier or unrelated
        // dialog gives null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.ratingBar) != null ? dialog : null;
    }

    private static void passDaysSinceLastPopup(int days) {
        android.content.SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("ShakebugReviewPrefs", Context.MODE_PRIVATE);
        // Takes the given days off last_popup_time, e.g. 2 days removes 172,800,000 ms; a missing
        // key counts as 0, and commit() writes before the next launch reads it.
        prefs.edit().putLong("last_popup_time", prefs.getLong("last_popup_time", 0) - TimeUnit.DAYS.toMillis(days)).commit();
    }

    /** Gives a request that passed a gate the time to reach the stand-in. */
    private static void settle() throws InterruptedException {
        // Ten rounds of draining the looper and sleeping 50 ms, about half a second, let
        // background requests finish and their callbacks run.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private interface Check {
        boolean holds() throws Exception;
    }

    private static void waitFor(Check check) throws Exception {
        // Polls for up to 5 s, draining the main looper each round so callbacks posted from other
        // threads can change the checked state; fails with "timed out" once the deadline passes.
        long end = System.currentTimeMillis() + 5000;
        while (!check.holds()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
