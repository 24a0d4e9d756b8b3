/*
 * Tests the landing screen's home tab: the fuel prices for the current city, the city picker, the
 * city found from the device location, and the tiles that open screens or web links. Prices arrive
 * from other threads, so waitFor polls the main looper until the city and the three price fields,
 * joined by spaces, read as expected. The location tests replace the platform geocoder with
 * MumbaiGeocoder and plant a last known network fix. Permission prompts appear as started intents,
 * and grant answers them in the order the screen asks.
 */
package com.tw.landing;

import static com.tw.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.ui.activity.EmiCalculatorActivity;
import com.tw.ui.activity.LandingActivity;
import com.tw.ui.fragment.CitySelectionBottomSheetFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The device's geocoder: every place is in the Mumbai district. */
    @Implements(Geocoder.class)
    public static class MumbaiGeocoder {
        /**
         * Reporting a geocoder as present lets the screen go on to look the fix up.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(new Locale("en", "IN"));
            address.setSubAdminArea("Mumbai");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void standIns() throws Exception {
        // The home tab fetches prices as soon as it is built, so the standin services must run
        // before each test builds the activity.
        standin.StandIns.start();
    }

    /**
     * For example, Delhi with the prices 94.77, 87.67 and 75.09 reads "Delhi 94.77 87.67 75.09".
     */
    private static String shown(LandingActivity activity) {
        return text(activity, R.id.dd_city) + " " + text(activity, R.id.tv_petrol_price) + " "
                + text(activity, R.id.tv_diesel_price) + " " + text(activity, R.id.tv_cng_price);
    }

    /** Idles the main looper until the city and the three prices read as expected (or 10 s pass). */
    private static void waitFor(LandingActivity activity, String expected) throws InterruptedException {
        // The condition is checked before each idle pass, with a 20 ms pause between passes; the
        // final assertEquals shows the text actually on screen when ten seconds run out.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && !shown(activity).equals(expected); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, shown(activity));
    }

    private static void pick(LandingActivity activity, String search) {
        // The dropdown opens the city sheet as a child fragment of the tab; the cast assumes the
        // sheet is the first fragment there.
        activity.findViewById(R.id.dd_city).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CitySelectionBottomSheetFragment sheet = (CitySelectionBottomSheetFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.flMainContainer).getChildFragmentManager().getFragments().get(0);
        ((EditText) sheet.requireView().findViewById(R.id.edtSearch)).setText(search);
        RecyclerView list = sheet.requireView().findViewById(R.id.rv_cities);
        // Nothing draws a frame here, so the list is measured and laid out by hand at 1080 by
        // 1920; otherwise it would have no rows to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Clicks the first row left after the search filter; a search that matches no city leaves
        // no row, and the test fails.
        list.getChildAt(0).performClick();
    }

    @Test
    public void pricesForDelhiThenPickedCityThenUnknownCity() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // With no location and no pick, the home tab starts on Delhi.
        waitFor(activity, "Delhi 94.77 87.67 75.09");
        pick(activity, "pun");
        waitFor(activity, "Pune 104.04 90.57 92.00");
        // Jaipur has no CNG page; Agartala has no page at all.
        pick(activity, "jaip");
        // N/A stands in place of a price the city has no page for.
        waitFor(activity, "Jaipur 104.72 90.21 N/A");
        pick(activity, "agart");
        waitFor(activity, "Agartala N/A N/A N/A");
    }

    /** A last known network fix; the MumbaiGeocoder places it in Mumbai. */
    private static void locationFix() {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(19.07);
        fix.setLongitude(72.87);
        fix.setTime(System.currentTimeMillis());
        // The provider must be enabled for LocationManager to hand out the planted fix.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    /** The district arrives while Delhi's prices are still being fetched; its own prices follow. */
    @Test
    @Config(shadows = MumbaiGeocoder.class)
    public void locationSetsTheCity() throws Exception {
        // Granting the permission before the activity is built means the screen can read the
        // location at once, without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationFix();
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // Delhi is shown first; the test waits through that until the Mumbai prices replace it.
        waitFor(activity, "Mumbai 103.50 90.03 77.00");
    }

    /**
     * First run: the location request collides with the notification request made at the same
     * time; it is asked again once that one is answered, and the grant brings the district.
     */
    @Test
    @Config(shadows = MumbaiGeocoder.class)
    public void locationIsAskedAfterTheNotificationPrompt() throws Exception {
        locationFix();
        // No location permission is granted here, so the screen has to ask for it, and it does so
        // only after the notification prompt is answered.
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        grant(activity, Manifest.permission.POST_NOTIFICATIONS);
        grant(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        waitFor(activity, "Mumbai 103.50 90.03 77.00");
    }

    /** The user grants the permission request on screen, which must ask for {@code first}. */
    private static void grant(LandingActivity activity, String first) {
        // Consumes the next started intent, which must be a permission request, and checks that
        // the first name asked for is the expected permission.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(first, names[0]);
        // The permissions are also granted in the shadow application, so later permission checks
        // by the screen agree with the reply.
        shadowOf(activity.getApplication()).grantPermissions(names);
        int[] results = new int[names.length]; // all PERMISSION_GRANTED (0)
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    @Test
    public void tilesOpenScreensAndLinks() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Empties the queue of started intents, so that each later check sees only the intent the
        // tile just started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // The permission requests of the start.
        }

        activity.findViewById(R.id.ll_calculator_emi).performClick();
        // The EMI tile opens a screen of the app, so it resolves without a browser.
        assertEquals(EmiCalculatorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // No browser: the link is not started.
        activity.findViewById(R.id.fastag).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registers an activity that handles VIEW intents for http and https links, so the tiles'
        // links now resolve and are started.
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        filter.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);

        activity.findViewById(R.id.fastag).performClick();
        assertEquals("https://ihmcl.co.in/fastag-user/", shadowOf(activity).getNextStartedActivity().getDataString());
        // Without the Cars24 app, its web site.
        activity.findViewById(R.id.ll_cars24).performClick();
        // Each tile's link is checked through the data string of the intent it starts.
        assertEquals("https://www.cars24.com", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.ll_car_mobile_holder).performClick();
        assertEquals("https://www.amazon.in/s?k=car%20mobile%20holder",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.ll_car_wash).performClick();
        assertEquals("http://maps.google.com/maps?q=car+wash+service",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
