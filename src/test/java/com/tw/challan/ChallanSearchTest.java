/*
 * Exercises the e-Challan tab end to end under Robolectric against the standin services. Each test
 * first builds LandingActivity on that tab, denies the notification prompt that appears at launch,
 * and drops whatever the screen had started. The search helper types a number, taps the search
 * button, polls the main looper until the tab starts the result screen, and builds that screen.
 * The detail, pay and history screens are reached the same way, by asserting the class of the next
 * started intent and building it. Results arriving from other threads are awaited with waitUntil,
 * for up to ten seconds.
 */
package com.tw.challan;

import static com.tw.Screen.shows;
import static com.tw.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.tw.HistoryGestures.swipeAndDelete;
import static com.tw.HistoryGestures.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tw.MainLooper;
import com.tw.R;
import com.tw.db.DBManager;
import com.tw.ellazo.RestClient;
import com.tw.ui.activity.ChallanDetailActivity;
import com.tw.ui.activity.ChallanResultUiActivity;
import com.tw.ui.activity.HistoryChallanActivity;
import com.tw.ui.activity.LandingActivity;
import com.tw.ui.activity.PayChallanActivity;
import com.tw.ui.model.LkChallanModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** The e-Challan tab: search, result list, detail, pay, number plate from a photo, challan history. */
@RunWith(RobolectricTestRunner.class)
public class ChallanSearchTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private LandingActivity landing;

    @Before
    public void startChallanTab() throws Exception {
        standin.StandIns.start();
        // The FRAGMENT extra 2 opens the landing screen on the e-Challan tab.
        landing = Robolectric.buildActivity(LandingActivity.class,
                new Intent(app, LandingActivity.class).putExtra("FRAGMENT", 2)).setup().get();
        // The notification request comes as an intent started for result; answering it here keeps
        // it from being taken for the camera chooser in a later test.
        answerPermissionDialog(PackageManager.PERMISSION_DENIED); // notifications, asked at the start
        // Drops the intents started during launch, so that later getNextStartedActivity calls see
        // only what the test itself triggers.
        shadowOf(landing).clearNextStartedActivities();
    }

    @Test
    public void numberWithTwoChallansListsBothAndOpensOnesDetailAndPay() throws Exception {
        ChallanResultUiActivity result = search("gj05ab1234");
        RecyclerView list = result.findViewById(R.id.rv_challan);
        // The second row exists only after a scroll and a layout pass; without the idle,
        // findViewHolderForAdapterPosition(1) would return null.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Challans (2)", text(result, R.id.tvChallansHeader));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("GJ05123456789013", ((TextView) row.findViewById(R.id.tvChallanId)).getText().toString());

        row.findViewById(R.id.imv_challan_details).performClick();
        // The details icon of the second row opens ChallanDetailActivity for challan
        // GJ05123456789013.
        ChallanDetailActivity detail = start(shadowOf(result).getNextStartedActivity(), ChallanDetailActivity.class);
        assertEquals("GJ05123456789013", text(detail, R.id.tv_challan_number));
        assertEquals("1000", text(detail, R.id.tv_amount));
        assertEquals("Surat Traffic Court, District Court, Athwalines, Surat", text(detail, R.id.tv_court_address));

        detail.findViewById(R.id.btn_pay).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayChallanActivity.class.getName(), pay.getComponent().getClassName());
        // The search was typed in lower case; the pay intent is expected to carry GJ05AB1234 in
        // upper case under CHALLAN_ID.
        assertEquals("GJ05AB1234", pay.getStringExtra("CHALLAN_ID"));

        DBManager db = new DBManager(app).open();
        // The search is expected to have saved both challans it listed.
        assertEquals(2, db.getChallanList().size());
        db.close();
    }

    @Test
    public void numberWithNoChallansListsNone() throws Exception {
        ChallanResultUiActivity result = search("MH12CD5678");
        assertEquals(0, ((RecyclerView) result.findViewById(R.id.rv_challan)).getAdapter().getItemCount());
        assertEquals("No challans found for this vehicle", text(result, R.id.tvChallansHeader));
    }

    @Test
    public void emptyNumberOrRefusedPartnerOpensNothing() throws Exception {
        // An empty number is refused on the spot with a toast, and no request is made.
        type("");
        landing.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Please enter vehicle number.", ShadowToast.getTextOfLatestToast());

        // An API that knows no partner refuses the app's credentials.
        File data = Files.createTempDirectory("rto").toFile();
        // With no partners in the data file, the server refuses the app's credentials.
        Files.write(new File(data, "rto.json").toPath(),
                "{\"partners\":[],\"vehicles\":{},\"challans\":{},\"licences\":{}}".getBytes(StandardCharsets.UTF_8));
        // The property is set only around the constructor, which picks the data folder up while it
        // builds the server; clearing it at once keeps it from staying set for later tests in the
        // same JVM.
        System.setProperty("standin.data", data.getPath());
        standin.RtoApiServer refusing = new standin.RtoApiServer();
        System.clearProperty("standin.data");
        // Points the app's client at the refusing server; the finally block resets the client and
        // stops the server even when an assertion fails.
        RestClient.setBaseUrl(refusing.baseUrl());
        try {
            type("GJ05AB1234");
            landing.findViewById(R.id.btn_calculate).performClick();
            waitUntil(() -> shows(landing, "Authentication failed"));
            // Besides showing the error, the refusal must open no result screen.
            assertNull(shadowOf(landing).getNextStartedActivity());
        } finally {
            RestClient.setBaseUrl(null);
            refusing.stop();
        }
    }

    @Test
    public void challanWithoutUsableDateIsStillSaved() {
        DBManager db = new DBManager(app).open();
        // C1 has a parsable date, C2 has none, and C3 has text that is not a date; all three must
        // still be stored.
        List<LkChallanModel> challans = Arrays.asList(challan("C1", "2024-07-26 13:58:56"), challan("C2", null), challan("C3", "soon"));
        db.insertChallans(challans);
        assertEquals(3, db.getChallanList().size());
        // insertChallans is expected to fill in the expiry on the passed models: from a challan
        // date of 26 Jul 2024 it gives 24 Oct 2024, which is 90 days later.
        assertEquals("24 Oct 2024", challans.get(0).getExpiryDate());
        db.close();
    }

    @Test
    public void photoOfPlatePutsItsTextIntoTheField() throws Exception {
        landing.findViewById(R.id.imvCamera).performClick();
        // Tapping the camera icon first requests CAMERA. The test grants it in the shadow
        // application so that later permission checks agree, and then answers the dialog.
        assertEquals(Manifest.permission.CAMERA, shadowOf(landing).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        answerPermissionDialog(PackageManager.PERMISSION_GRANTED);

        Intent picker = shadowOf(landing).getNextStartedActivityForResult().intent;
        // After the grant the screen opens a chooser for a result; the reply to it below comes
        // back as the picked image.
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        // A photo of the plate (drawn here), picked from the gallery.
        BufferedImage photo = new BufferedImage(600, 140, BufferedImage.TYPE_INT_RGB);
        Graphics2D pen = photo.createGraphics();
        pen.setColor(Color.WHITE);
        pen.fillRect(0, 0, 600, 140);
        pen.setColor(Color.BLACK);
        pen.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 64));
        // Black 64-point text on a white 600 by 140 image, with its baseline at y 95, so the whole
        // plate number lies inside the picture.
        pen.drawString("MH12CD5678", 30, 95);
        pen.dispose();
        File file = new File(app.getCacheDir(), "plate.png");
        ImageIO.write(photo, "png", file);
        // The reply carries a file URI. ShadowMediaImages decodes that file, where Robolectric's
        // default would return a blank bitmap.
        shadowOf(landing).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The field may fill only after later main-looper work, so the test polls until it reads
        // the drawn number.
        waitUntil(() -> "MH12CD5678".equals(text(landing, R.id.edtVehicleNumber)));
    }

    @Test
    public void historyListsOpensAndDeletesSearchedChallans() throws Exception {
        search("GJ05AB1234");
        landing.findViewById(R.id.imv_history).performClick();
        // The search above saved two challans, and the history screen is expected to list both.
        HistoryChallanActivity history = start(shadowOf(landing).getNextStartedActivity(), HistoryChallanActivity.class);
        RecyclerView list = history.findViewById(R.id.rvList);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        View first = list.getChildAt(0);
        // Taps the centre of the first laid-out row through HistoryGestures, which opens the
        // detail of GJ05123456789012 for 500.
        tap(list, first.getWidth() / 2f, first.getHeight() / 2f);
        ChallanDetailActivity detail = start(shadowOf(history).getNextStartedActivity(), ChallanDetailActivity.class);
        assertEquals("GJ05123456789012", text(detail, R.id.tv_challan_number));
        assertEquals("500", text(detail, R.id.tv_amount));

        // Deleting row 0 removes GJ05123456789012 from the list and from the database, which
        // leaves GJ05123456789013 as the only local row.
        swipeAndDelete(list, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        DBManager db = new DBManager(app).open();
        assertEquals("GJ05123456789013", db.getChallanLocalData().get(0).getChallanNumber());
        db.close();
    }

    private void type(String number) {
        ((TextView) landing.findViewById(R.id.edtVehicleNumber)).setText(number);
    }

    /** Searches the number on the tab and opens the result screen the tab starts. */
    private ChallanResultUiActivity search(String number) throws Exception {
        type(number);
        landing.findViewById(R.id.btn_calculate).performClick();
        // peek leaves the intent in place so that start can then consume it with
        // getNextStartedActivity.
        waitUntil(() -> shadowOf(landing).peekNextStartedActivity() != null);
        return start(shadowOf(landing).getNextStartedActivity(), ChallanResultUiActivity.class);
    }

    /** The user answers the system's permission dialog that the main screen opened. */
    private void answerPermissionDialog(int answer) {
        // Builds the dialog's reply from the request itself: every requested name gets the same
        // answer. For example, two names with PERMISSION_DENIED give the results {-1, -1}.
        Intent dialog = shadowOf(landing).getNextStartedActivityForResult().intent;
        String[] names = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] answers = new int[names.length];
        Arrays.fill(answers, answer);
        shadowOf(landing).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", answers));
    }

    private static <T extends Activity> T start(Intent intent, Class<T> screen) {
        // Checks the target class first, so a wrong screen fails here with both class names
        // instead of breaking later at a missing view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static LkChallanModel challan(String number, String date) {
        // Each model gets the same vehicle number and differs only in its challan number and date.
        LkChallanModel challan = new LkChallanModel();
        challan.setChallan_number(number);
        challan.setChallan_date(date);
        challan.setRc_number("GJ05AB1234");
        return challan;
    }

    private static void waitUntil(BooleanSupplier done) {
        // Ten seconds bounds the wait for the standin servers and the image reading, after which
        // the test fails with "timed out".
        MainLooper.idleUntil(done, Duration.ofSeconds(10));
    }
}
