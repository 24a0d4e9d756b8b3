/*
 * Robolectric tests for the splash screen. One test checks that the car view shows at once and
 * that nothing starts before three seconds of main-looper time pass. After that delay, the landing
 * screen must open with the launch intent's FRAGMENT extra, and the splash must be finishing. The
 * other test checks that pressing back and destroying the splash before the delay leaves no
 * landing start queued.
 */
package com.tw.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tw.R;
import com.tw.ui.activity.LandingActivity;
import com.tw.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The car drives in, the update check fails here (no Play), and after 3 s Landing opens with the launch extras. */
    @Test
    public void splashOpensLandingWithItsExtrasAfterThreeSeconds() {
        Intent launch = new Intent().putExtra("FRAGMENT", 2);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.findViewById(R.id.imvCarView).isShown());

        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Advances the paused main looper's clock by exactly three seconds, running each delayed
        // post that falls due by then. getNextStartedActivity removes what it returns, so the
        // earlier null read did not use up this start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("FRAGMENT", 0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashOpensNoLandingLater() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
