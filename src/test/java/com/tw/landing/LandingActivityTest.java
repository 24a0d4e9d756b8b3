/*
 * Checks the landing screen's navigation: the fragment shown in flMainContainer, the title, and
 * the history and settings icons for each bottom tab. It also checks the FRAGMENT start extra, the
 * RC tile, and the back key. start builds the activity and idles the main looper so that fragment
 * transactions posted during launch have run before the checks. clickAndGetStarted clicks a view
 * and reports the class of the screen it started, or null if it started none.
 */
package com.tw.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tw.R;
import com.tw.ui.activity.HistoryActivity;
import com.tw.ui.activity.HistoryChallanActivity;
import com.tw.ui.activity.LandingActivity;
import com.tw.ui.activity.SettingActivity;
import com.tw.ui.fragment.ChallanFragment;
import com.tw.ui.fragment.HomeFragment;
import com.tw.ui.fragment.InfoFragment;
import com.tw.ui.fragment.VehicleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    @Before
    public void standIns() throws Exception {
        // The screens built here reach the standin services, so the services start before each
        // test.
        standin.StandIns.start();
    }

    private static LandingActivity start(Intent intent) {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class, intent).setup().get();
        // Fragment transactions are committed on later looper work; without this idle the
        // container may still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment tab(LandingActivity activity) {
        // The tab shown is whichever fragment occupies flMainContainer.
        return activity.getSupportFragmentManager().findFragmentById(R.id.flMainContainer);
    }

    private static String title(LandingActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static String clickAndGetStarted(LandingActivity activity, int id) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Consumes the started intent; null means the click started no activity.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startsOnHomeWithTitleAndSettings() {
        LandingActivity activity = start(new Intent());
        assertTrue(tab(activity) instanceof HomeFragment);
        assertEquals("Home", title(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imvSetting).getVisibility());
        // The settings icon is visible on Home and opens SettingActivity.
        assertEquals(SettingActivity.class.getName(), clickAndGetStarted(activity, R.id.imvSetting));
    }

    @Test
    public void eachTabLoadsItsFragmentAndHeader() {
        LandingActivity activity = start(new Intent());
        BottomNavigationView bar = activity.findViewById(R.id.bnView);
        // Each row gives the bottom-bar item, the fragment it must show, the title, and the screen
        // the history icon opens; null means that tab hides the history icon.
        Object[][] tabs = {
                {R.id.vehicleFragment, VehicleFragment.class, "Vehicle", HistoryActivity.class.getName()},
                {R.id.challanFragment, ChallanFragment.class, "e-Challan", HistoryChallanActivity.class.getName()},
                {R.id.infoFragment, InfoFragment.class, "RTO Info", null},
                {R.id.homeFragment, HomeFragment.class, "Home", null},
        };
        // The last row returns the screen to Home, so the check after the loop tests the settings
        // icon on the home tab.
        for (Object[] t : tabs) {
            bar.setSelectedItemId((Integer) t[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(t[1], tab(activity).getClass());
            assertEquals(t[2], title(activity));
            boolean history = activity.findViewById(R.id.imv_history).getVisibility() == View.VISIBLE;
            // The history icon must be visible exactly on the tabs that name a history screen, and
            // clicking it must open that screen.
            assertEquals(t[3] != null, history);
            if (history) {
                assertEquals(t[3], clickAndGetStarted(activity, R.id.imv_history));
            }
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imvSetting).getVisibility());
    }

    /** The "FRAGMENT" extra picks the start tab; the RC tile moves to the vehicle tab, whose history stays vehicle history. */
    @Test
    public void startTabFromExtraAndRcTile() {
        // Extra value 2 starts the screen on the e-Challan tab, whose history opens the challan
        // history.
        LandingActivity activity = start(new Intent().putExtra("FRAGMENT", 2));
        assertTrue(tab(activity) instanceof ChallanFragment);
        assertEquals("e-Challan", title(activity));
        assertEquals(HistoryChallanActivity.class.getName(), clickAndGetStarted(activity, R.id.imv_history));

        // A fresh activity starts on Home, where the RC tile is shown.
        activity = start(new Intent());
        activity.findViewById(R.id.rc_details).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(activity) instanceof VehicleFragment);
        assertEquals("Vehicle", title(activity));
        // After the RC tile moves the screen to the vehicle tab, the history icon opens the
        // vehicle history.
        assertEquals(HistoryActivity.class.getName(), clickAndGetStarted(activity, R.id.imv_history));
    }

    @Test
    public void backLeavesTheApp() {
        LandingActivity activity = start(new Intent());
        // On the home tab, back finishes the activity instead of moving to another tab.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
