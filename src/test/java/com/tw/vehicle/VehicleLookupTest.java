/*
 * Checks the Vehicle tab of LandingActivity, opened with FRAGMENT set to 1, from typing a number
 * through to the screens that number leads to. Every look-up goes through lookUp: search types the
 * number and taps the button, waitUntil lets the main looper run until the landing activity has
 * started something, and the started intent is built into an RcResultUiActivity. The tests share
 * the landing field, which is set before each test, and the app's database, which they open
 * through DBManager to count saved look-ups. Screens the tab starts, such as pay, history and
 * vehicle detail, are built from the intents they were started with.
 */
package com.tw.vehicle;

import static com.tw.Screen.shows;
import static com.tw.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.tw.HistoryGestures.swipeAndDelete;
import static com.tw.HistoryGestures.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tw.MainLooper;
import com.tw.R;
import com.tw.db.DBManager;
import com.tw.ui.activity.HistoryActivity;
import com.tw.ui.activity.LandingActivity;
import com.tw.ui.activity.PayChallanActivity;
import com.tw.ui.activity.RcResultUiActivity;
import com.tw.ui.activity.VehicleHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The Vehicle tab: RC look-up, the RC result screen with its challans, pay, and vehicle history. */
@RunWith(RobolectricTestRunner.class)
public class VehicleLookupTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * startVehicleTab sets this anew before each test; search, lookUp and the history test all
     * read and tap its views.
     */
    private LandingActivity landing;

    @Before
    public void startVehicleTab() throws Exception {
        standin.StandIns.start();
        landing = Robolectric.buildActivity(LandingActivity.class,
                new Intent(app, LandingActivity.class).putExtra("FRAGMENT", 1)).setup().get();
        shadowOf(landing).clearNextStartedActivities(); // the notification permission's request
    }

    @Test
    public void twoNumbersShowTheirOwnDetailsAndAreSaved() throws Exception {
        RcResultUiActivity car = lookUp("GJ05AB1234");
        assertEquals("RAMESH K PATEL", text(car, R.id.txt_owner_name));
        assertEquals("GJ05AB1234", text(car, R.id.txt_vehicle_number));
        assertEquals("PETROL", text(car, R.id.tv_fuel_type));
        assertEquals("BHARAT STAGE VI", text(car, R.id.tv_fuel_norms));

        // The number is typed in lower case, yet the screen shows it in capitals.
        RcResultUiActivity scooter = lookUp("mh12cd5678");
        assertEquals("PRIYA S SHARMA", text(scooter, R.id.txt_owner_name));
        assertEquals("MH12CD5678", text(scooter, R.id.txt_vehicle_number));
        assertEquals("ACTIVA 6G", text(scooter, R.id.tv_vehicle_model));

        DBManager db = new DBManager(app).open();
        // Each successful look-up adds an entry, so two look-ups leave two in getRcVehicleList.
        assertEquals(2, db.getRcVehicleList().size());
        db.close();
        // The tab lists both look-ups, the latest first; a row opens its RC again.
        RecyclerView history = landing.findViewById(R.id.rv_rc_history);
        idle();
        assertEquals(2, history.getAdapter().getItemCount());
        // Position 0 is the latest look-up, the second number, so its RC_MODEL JSON holds that
        // number.
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent again = shadowOf(landing).getNextStartedActivity();
        assertTrue(again.getStringExtra("RC_MODEL").contains("MH12CD5678"));
    }

    @Test
    public void emptyOrUnknownNumberOpensNothing() throws Exception {
        search("");
        // An empty number is answered with a toast.
        assertEquals("Please enter vehicle number.", ShadowToast.getTextOfLatestToast());

        search("XX00ZZ0000");
        // The answer for the unknown number arrives later, so the test waits for the sorry message
        // before it checks that no screen opened and nothing was saved.
        waitUntil(() -> shows(landing, app.getString(R.string.sorry_message)));
        assertNull(shadowOf(landing).getNextStartedActivity());
        DBManager db = new DBManager(app).open();
        assertEquals(0, db.getRcVehicleList().size());
        db.close();
    }

    @Test
    public void expiredInsuranceShowsMarkAndRenewByCategory() throws Exception {
        RcResultUiActivity car = lookUp("GJ05AB1234");
        assertTrue(text(car, R.id.txt_insc_details_title).endsWith("(Expired)"));
        assertEquals(View.VISIBLE, car.findViewById(R.id.ll_btn_renew).getVisibility());
        // renewLink for the default LMV category gives the address from a string resource, as each
        // other category below does.
        assertEquals(app.getString(R.string.acko_carURL), renewLink(car));

        // The category is switched by editing the car's own RC JSON: replacing the quoted "LMV"
        // with, say, "2WN" changes only a value exactly equal to LMV, so the same expired RC opens
        // under another category.
        String json = car.getIntent().getStringExtra("RC_MODEL");
        String[][] categories = {{"2WN", app.getString(R.string.acko_bikeURL)}, {"HGV", app.getString(R.string.vip_number_plate_url)}};
        for (String[] category : categories) {
            Intent other = new Intent(app, RcResultUiActivity.class)
                    .putExtra("RC_MODEL", json.replace("\"LMV\"", "\"" + category[0] + "\""));
            assertEquals(category[1], renewLink(Robolectric.buildActivity(RcResultUiActivity.class, other).setup().get()));
        }

        RcResultUiActivity valid = lookUp("MH12CD5678");
        assertTrue(text(valid, R.id.txt_insc_details_title).endsWith("Insurance Details"));
        // With valid insurance the title carries no mark and the renew row is gone entirely.
        assertEquals(View.GONE, valid.findViewById(R.id.ll_btn_renew).getVisibility());
    }

    @Test
    public void challanCardListsTwoChallansAndPayOpens() throws Exception {
        RcResultUiActivity car = lookUp("GJ05AB1234");
        // The challan card is shown only once the challans arrive, so the test waits for it, up to
        // five seconds.
        waitUntil(() -> car.findViewById(R.id.card_challan_details).getVisibility() == View.VISIBLE);
        // Tapping the header opens the card's challan list, and idle then lets the list bind its
        // two rows.
        car.findViewById(R.id.layout_challan_detail_header).performClick();
        RecyclerView challans = car.findViewById(R.id.rv_challan);
        idle();
        assertEquals(2, challans.getAdapter().getItemCount());
        View row = challans.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Athwa Gate, Surat", ((TextView) row.findViewById(R.id.tvChallanPlace)).getText().toString());
        assertEquals("GJ05123456789012", ((TextView) row.findViewById(R.id.tvChallanNumber)).getText().toString());
        assertEquals("RAMESH K PATEL", ((TextView) row.findViewById(R.id.tvViolatorName)).getText().toString());

        row.findViewById(R.id.btnPayNow).performClick();
        Intent pay = shadowOf(car).getNextStartedActivity();
        assertEquals(PayChallanActivity.class.getName(), pay.getComponent().getClassName());
        // CHALLAN_ID carries the vehicle number, not the challan number the row shows.
        assertEquals("GJ05AB1234", pay.getStringExtra("CHALLAN_ID"));
        PayChallanActivity page = Robolectric.buildActivity(PayChallanActivity.class, pay).setup().get();
        // The pay page puts that number in the rc_number query of the address it loads.
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().contains("rc_number=GJ05AB1234"));

        RcResultUiActivity scooter = lookUp("MH12CD5678");
        waitUntil(() -> shows(scooter, "No challan details available"));
        // The second vehicle has no challans: the message is shown and the card stays hidden.
        assertEquals(View.GONE, scooter.findViewById(R.id.card_challan_details).getVisibility());
    }

    @Test
    public void shareSendsOwnerAndNumber() throws Exception {
        RcResultUiActivity car = lookUp("GJ05AB1234");
        car.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(car).getNextStartedActivity();
        // Share starts a chooser, and the send intent it offers is in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the assertion message, so a failure prints what was actually sent.
        assertTrue(shared, shared.contains("Owner: RAMESH K PATEL") && shared.contains("Vehicle Number: GJ05AB1234")
                && shared.contains("Registered At: SURAT"));
    }

    @Test
    public void historyListsBothOpensOneAndDeletesOneBySwipe() throws Exception {
        lookUp("GJ05AB1234");
        lookUp("MH12CD5678");
        landing.findViewById(R.id.imv_history).performClick();
        Intent open = shadowOf(landing).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), open.getComponent().getClassName());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, open).setup().get();
        RecyclerView list = history.findViewById(R.id.rvList);
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // Here the first look-up heads the list, the reverse of the tab's latest-first order.
        assertEquals("RAMESH K PATEL", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        tap(list, list.getChildAt(0).getWidth() / 2f, list.getChildAt(0).getHeight() / 2f);
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(VehicleHistoryActivity.class.getName(), detail.getComponent().getClassName());
        VehicleHistoryActivity vehicle = Robolectric.buildActivity(VehicleHistoryActivity.class, detail).setup().get();
        assertTrue(shows(vehicle, "RAMESH K PATEL"));

        // Deleting position 1, the second look-up, by swipe leaves only the first vehicle.
        swipeAndDelete(list, 1);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("RAMESH K PATEL", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        DBManager db = new DBManager(app).open();
        // The deletion reaches the database, where getRcDetails now holds one row; the tab test
        // above counts getRcVehicleList instead.
        assertEquals(1, db.getRcDetails().size());
        db.close();
    }

    private void search(String number) {
        ((TextView) landing.findViewById(R.id.edtVehicleNumber)).setText(number);
        landing.findViewById(R.id.btn_calculate).performClick();
    }

    /** Looks the number up on the tab and opens the result screen the tab starts. */
    private RcResultUiActivity lookUp(String number) throws Exception {
        search(number);
        // peekNextStartedActivity leaves the intent queued for getNextStartedActivity below to
        // take, and taking it makes the next lookUp wait for a new intent instead of seeing this
        // one.
        waitUntil(() -> shadowOf(landing).peekNextStartedActivity() != null);
        Intent result = shadowOf(landing).getNextStartedActivity();
        assertEquals(RcResultUiActivity.class.getName(), result.getComponent().getClassName());
        return Robolectric.buildActivity(RcResultUiActivity.class, result).setup().get();
    }

    /** The page Renew opens; a browser is there to open it. */
    private String renewLink(RcResultUiActivity screen) {
        // Robolectric's package manager knows no activity that views https addresses until one is
        // added, so this entry lets the renew intent resolve to a handler; addActivityIfNotPresent
        // keeps the three calls made by the category test from adding the activity twice.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        screen.findViewById(R.id.btnRenew).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        // A null here would mean Renew started nothing.
        assertNotNull(view);
        return view.getDataString();
    }

    private static void idle() {
        // Runs every task already due on the main looper without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitUntil(BooleanSupplier done) {
        // Hands the condition to MainLooper.idleUntil with a five-second limit, for results that
        // do not appear in a single idle.
        MainLooper.idleUntil(done, Duration.ofSeconds(5));
    }
}
