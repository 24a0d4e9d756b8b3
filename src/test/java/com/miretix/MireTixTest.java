/*
 * Tests the push SDK's work when the app starts, and the rewarded-ad helper, under Robolectric.
 * The landing tests read back the permission request codes the activity made and the shared
 * preferences the SDK keeps. They also match the requests recorded by PushService to this device's
 * token to check their order and payloads. The ad tests call showRewardedAd with Kotlin lambdas
 * that write into one-element arrays: once with no ad set, and once with an anonymous RewardedAd
 * that counts its show calls.
 */
package com.miretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tw.ui.activity.LandingActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MireTixTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started before each test, as the landing tests depend on it.
        standin.StandIns.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void landingAsksForTheNotificationPermissionUnlessGranted() {
        // Without the grant, landing asks with request code 1011; once POST_NOTIFICATIONS is
        // granted, a new landing makes no such request.
        assertTrue(notificationRequests(startLanding()).contains(1011));

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertFalse(notificationRequests(startLanding()).contains(1011));
    }

    @Test
    public void landingRegistersTheTokenAndSendsWhatWasKept() throws Exception {
        // Seeds kept user data and one pending event, as an earlier run would have stored them,
        // before landing starts.
        SharedPreferences prefs = app.getSharedPreferences("mireTixPreferences", Context.MODE_PRIVATE);
        prefs.edit().putString("iz_userLocalData", "{\"plan\":\"gold\"}")
                .putString("eventLocalDataEN", "purchase").putString("eventLocalDataEV", "{\"amount\":5}").apply();

        startLanding();
        // Drains work posted during startup so registration and the kept-data sends finish before
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle();

        String token = prefs.getString("deviceToken", "");
        assertFalse(token.isEmpty());
        assertTrue(prefs.getBoolean("isTokenUpdated", false));
        assertTrue(prefs.getLong("deviceRegistrationTimeStamp", 0) > 0);
        assertTrue(prefs.getBoolean("iz_isConsentStored", false));
        assertEquals(1, prefs.getInt("iz_cantStoredQueue", 0));
        // sent, so no longer kept
        assertEquals("", prefs.getString("iz_userLocalData", ""));
        assertEquals("", prefs.getString("eventLocalDataEN", ""));

        List<String> endpoints = new ArrayList<>();
        Map<String, String> property = null;
        Map<String, String> event = null;
        // Keeps only requests carrying this device's token, so entries from other tests in the
        // received list are left out.
        for (Map<String, String> request : PushService.received()) {
            if (token.equals(request.get("token"))) {
                endpoints.add(request.get("endpoint"));
                if (request.get("endpoint").equals(PushService.USER_PROPERTY)) property = request;
                if (request.get("endpoint").equals(PushService.EVENT)) event = request;
            }
        }
        // Registration comes first, then the visit, and only then the kept property and event.
        assertEquals(Arrays.asList("register", "visit", "userProperty", "event"), endpoints);
        // The kept JSON strings arrive as the data of their requests, parsed back here.
        assertEquals("gold", new JSONObject(property.get("data")).getString("plan"));
        assertEquals("purchase", event.get("name"));
        assertEquals(5, new JSONObject(event.get("data")).getInt("amount"));
    }

    @Test
    public void rewardedAdWithoutAnAdAsksForOneAndOpensTheClickUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardedAdHelper helper = new RewardedAdHelper();
        AdError[] failure = new AdError[1];
        boolean[] loaded = new boolean[1];

        // With no ad set, the helper opens the click URL and requests an ad; the first callback
        // stores the failure, the second marks a load, and the last two do nothing.
        helper.showRewardedAd(activity, "unit", "http://127.0.0.1/offer",
                error -> { failure[0] = error; return kotlin.Unit.INSTANCE; },
                () -> { loaded[0] = true; return kotlin.Unit.INSTANCE; },
                reward -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);

        // The URL opens as a VIEW intent carrying the custom-tabs session extra.
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("http://127.0.0.1/offer", tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        // The ad request fails with no fill once the main looper runs, which calls the failure
        // callback instead of the load one.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(failure[0]);
        assertEquals(com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL, failure[0].getCode());
        assertFalse(loaded[0]);
        // After the failure no ad is kept, so a later call would request one again.
        assertNull(helper.getRewardedAd());
    }

    @Test
    public void aShownRewardedAdIsNotShownAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardedAdHelper helper = new RewardedAdHelper();
        int[] shows = new int[1];
        // Overrides only the callback accessors and show(), counting how often the helper shows
        // it.
        helper.setRewardedAd(new RewardedAd() {
            private FullScreenContentCallback callback;

            @Override
            public FullScreenContentCallback getFullScreenContentCallback() {
                return callback;
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity shownOn, OnUserEarnedRewardListener listener) {
                shows[0]++;
            }
        });
        // Two calls with the same ad already set.
        for (int i = 0; i < 2; i++) {
            helper.showRewardedAd(activity, "unit", "http://127.0.0.1/offer", error -> kotlin.Unit.INSTANCE,
                    () -> kotlin.Unit.INSTANCE, reward -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
        }
        // Shown once across both calls, and the click URL was opened by a started VIEW intent.
        assertEquals(1, shows[0]);
        assertEquals("http://127.0.0.1/offer", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private LandingActivity startLanding() {
        return Robolectric.buildActivity(LandingActivity.class).setup().get();
    }

    /** Request codes of the notification-permission requests the activity made. */
    private static List<Integer> notificationRequests(Activity activity) {
        // Drains the started-for-result queue, keeping the request code of each intent whose
        // permission names include POST_NOTIFICATIONS; after draining, a second call on the same
        // activity finds nothing.
        List<Integer> codes = new ArrayList<>();
        ShadowActivity.IntentForResult request;
        while ((request = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            if (names != null && Arrays.asList(names).contains(Manifest.permission.POST_NOTIFICATIONS)) {
                codes.add(request.requestCode);
            }
        }
        return codes;
    }
}
