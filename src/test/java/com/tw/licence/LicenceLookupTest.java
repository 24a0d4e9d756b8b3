/*
 * Robolectric tests that drive the licence look-up as a user does. Each test starts from the
 * landing screen's RTO-info tab and opens the search or history screen by tapping its row. It
 * fills the form through the real date picker and the captcha recorded by StandIns.rtoApi(), then
 * inspects the started licence screen or the DBManager store. The waitFor helper advances the main
 * looper until a condition holds or twenty seconds pass. The texts helper flattens every TextView
 * under a view into a list, so assertions can match exact strings.
 */
package com.tw.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tw.HistoryGestures;
import com.tw.R;
import com.tw.db.DBManager;
import com.tw.ui.activity.LandingActivity;
import com.tw.ui.activity.LicenceDetailActivity;
import com.tw.ui.adapter.DetailsListAdapter;
import com.tw.ui.model.LicenceModel;
import com.tw.ui.model.LicenseSubModel;
import com.tw.ui.model.VhModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandIns;

/** The licence look-up from the RTO-info list, the licence screen and the licence history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough that every row of the lists is laid out
public class LicenceLookupTest {
    private static final String DEVICE = "device-licence-test";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // ANDROID_ID is set to the same DEVICE value the tests pass to captchaShownTo, so both
        // name one device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
    }

    @Test
    public void twoLicencesAreLookedUpAndShownWithTheirClassesOfVehicle() {
        Activity search = openFromInfoList(R.string.lic_info);
        // The month is 1-based here, and lookUp subtracts one for the picker. So 8 means August,
        // and the DOB extra reads 15-08-1990.
        List<String> first = texts(lookUp(search, "GJ0120150012345", 1990, 8, 15, null));
        assertTrue(first.contains("RAMESH K PATEL"));
        assertTrue(first.contains("MCWG\nDate of Issue: 12-Jan-2015"));
        assertTrue(first.contains("LMV\nDate of Issue: 12-Jan-2015"));
        // Typed with a space. lookUp's check of the LICENCE_NO extra shows the screen passes the
        // number on exactly as typed.
        List<String> second = texts(lookUp(search, "MH12 20180054321", 1995, 3, 2, null));
        assertTrue(second.contains("PRIYA S SHARMA"));
        assertTrue(second.contains("MCWG\nDate of Issue: 20-Jun-2018"));
    }

    @Test
    public void theCaptchaRefreshesAndAWrongCaptchaOrAnUnknownLicenceShowsItsMessage() {
        Activity search = openFromInfoList(R.string.lic_info);
        ImageView image = search.findViewById(R.id.imvCaptchaView);
        // Waits until the first captcha image is drawn and a code is recorded for this device, so
        // first is not null.
        waitFor(() -> image.getDrawable() != null && StandIns.rtoApi().captchaShownTo(DEVICE) != null);
        String first = StandIns.rtoApi().captchaShownTo(DEVICE);
        search.findViewById(R.id.imvCaptchaRefresh).performClick();
        // The refresh counts only once the recorded code differs from the first one.
        waitFor(() -> !first.equals(StandIns.rtoApi().captchaShownTo(DEVICE)));
        // WRONG is typed in place of the shown code. A null return means no licence screen
        // started.
        assertNull(lookUp(search, "GJ0120150012345", 1990, 8, 15, "WRONG"));
        assertTrue(texts(search).contains("Invalid captcha"));
        // The used captcha was replaced: the fresh code shown is checked for the next try.
        assertNull(lookUp(search, "KA0120000000001", 1990, 8, 15, null));
        assertTrue(texts(search).contains(search.getString(R.string.sorry_licence_message)));
        // Neither failed look-up stored a licence row.
        assertTrue(new DBManager(search).open().getLicenceLocalData().isEmpty());
    }

    @Test
    public void historyListsBothReopensOneWithItsDateOfIssueAndDeletesOne() {
        Activity search = openFromInfoList(R.string.lic_info);
        lookUp(search, "GJ0120150012345", 1990, 8, 15, null);
        lookUp(search, "MH1220180054321", 1995, 3, 2, null);
        lookUp(search, "MH1220180054321", 1995, 3, 2, null); // the same licence again: no second row

        Activity history = openFromInfoList(R.string.lic_history);
        RecyclerView list = history.findViewById(R.id.rvList);
        // Three successful look-ups of only two distinct licences give two adapter items.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> rows = texts(list);
        assertTrue(rows.contains("RAMESH K PATEL") && rows.contains("PRIYA S SHARMA"));

        // Child 0 is the first laid-out row. The later delete at position 0 leaves only the MH
        // licence, so this row is the GJ licence whose 12-Jan-2015 date is checked.
        tap(list, list.getChildAt(0));
        Intent reopen = shadowOf(history).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(LicenceDetailActivity.class, reopen).setup().get();
        idle();
        List<String> shown = texts(detail);
        int label = shown.indexOf("Date Of Issue");
        assertEquals("12-Jan-2015", shown.get(label + 1));
        assertTrue(shown.contains("LMV\nDate of Issue: 12-Jan-2015"));

        // idle lets the removal and the relisting run before the store and the list are read.
        HistoryGestures.swipeAndDelete(list, 0);
        idle();
        List<LicenceModel> left = new DBManager(history).open().getLicenceLocalData();
        assertEquals(1, left.size());
        assertEquals("PRIYA S SHARMA", left.get(0).HolderName);
        RecyclerView relisted = history.findViewById(R.id.rvList);
        assertEquals(1, relisted.getAdapter().getItemCount());
    }

    @Test
    public void aLicenceWhoseLastClassHasNoIssueDateReadsBackWithBothClasses() {
        // Built directly and inserted through DBManager, without the screens. The second class has
        // an empty issue date.
        LicenceModel licence = new LicenceModel();
        licence.LICENCE_NO = "GJ0120150012345";
        licence.VechicalClassWiseIssueDate = new ArrayList<>();
        for (String name : new String[]{"MCWG", "LMV"}) {
            LicenseSubModel entry = new LicenseSubModel();
            entry.ClassOfVehicle = name;
            entry.COVIssueDate = name.equals("MCWG") ? "12-Jan-2015" : "";
            licence.VechicalClassWiseIssueDate.add(entry);
        }
        DBManager db = new DBManager(RuntimeEnvironment.getApplication()).open();
        db.insertLicence(licence.LICENCE_NO, "15-08-1990", licence);
        // Reading back must keep both entries in order and return the empty date as empty rather
        // than dropping the entry.
        List<LicenseSubModel> read = db.getLicenceLocalData().get(0).VechicalClassWiseIssueDate;
        assertEquals(2, read.size());
        assertEquals("LMV", read.get(1).ClassOfVehicle);
        assertEquals("", read.get(1).COVIssueDate);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRecycledDetailRowWithNoValueKeepsNoEarlierValue() {
        // The raw type lets the test call createViewHolder and bindViewHolder without naming the
        // adapter's holder type.
        RecyclerView.Adapter adapter = new DetailsListAdapter(new ArrayList<>(java.util.Arrays.asList(
                new VhModel("Holder Name", "RAMESH K PATEL"), new VhModel("Last Transaction At RTO", null))));
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(parent.getContext()));
        RecyclerView.ViewHolder row = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(row, 0);
        // Binds the same holder first to a row with a value and then to one whose value is null,
        // as a recycled row would be.
        adapter.bindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tvValue)).getText().toString());
    }

    /** Opens the RTO-info tab and taps the row named by nameId; returns the screen it starts. */
    private Activity openFromInfoList(int nameId) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class).putExtra("FRAGMENT", 3);
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, start).setup().get();
        idle();
        // Drop what the main screen starts by itself (the permission request).
        while (shadowOf(landing).getNextStartedActivity() != null) {
        }
        RecyclerView list = landing.findViewById(R.id.rvList);
        String name = landing.getString(nameId);
        // Scans laid-out children, not adapter positions. If no row matches, nothing is tapped and
        // the assertNotNull below fails with the row's name.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                tap(list, list.getChildAt(i));
                break;
            }
        }
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertNotNull(name + " opens a screen", next);
        Activity screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        idle();
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Unchecked cast from the started component's class name. A class that cannot be found
            // fails the test as an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Fills in the form as a user does, reading the captcha off the image (or typing the given
     * one), and taps Search. Returns the licence screen started, or null when none started.
     */
    private Activity lookUp(Activity search, String number, int year, int month, int day, String captcha) {
        ImageView image = search.findViewById(R.id.imvCaptchaView);
        // Waits for the captcha from the screen's first load or from the previous look-up before
        // typing.
        waitFor(() -> image.getDrawable() != null && StandIns.rtoApi().captchaShownTo(DEVICE) != null);
        ((EditText) search.findViewById(R.id.edtLicenseNumber)).setText(number);
        search.findViewById(R.id.tvDob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based, so the 1-based argument is shifted: 8 becomes 7 for
        // August.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Read after the date is set. The wait below compares against this code.
        String shown = StandIns.rtoApi().captchaShownTo(DEVICE);
        ((EditText) search.findViewById(R.id.edtCaptcha)).setText(captcha != null ? captcha : shown);
        search.findViewById(R.id.btn_calculate).performClick();
        // The answer arrives, and a fresh captcha is fetched for the next look-up.
        waitFor(() -> {
            String now = StandIns.rtoApi().captchaShownTo(DEVICE);
            // Done when a new code is recorded and the loading overlay is GONE. The wrong-captcha
            // test returns through here too, so a failed search must also fetch a fresh code.
            return now != null && !now.equals(shown) && search.findViewById(R.id.loading_overlay).getVisibility() == View.GONE;
        });
        Intent next = shadowOf(search).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        assertEquals(number, next.getStringExtra("LICENCE_NO"));
        // The DOB extra is dd-MM-yyyy with zero padding: day 2, month 3, year 1995 gives
        // 02-03-1995.
        assertEquals(String.format("%02d-%02d-%04d", day, month, year), next.getStringExtra("DOB"));
        Activity detail = Robolectric.buildActivity(LicenceDetailActivity.class, next).setup().get();
        idle();
        return detail;
    }

    private static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time because the condition can depend on work outside the
        // main looper. Each pass runs the looper and sleeps 20 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle, so work posted by the step that made the condition true also runs.
        idle();
    }

    private static void idle() {
        // Layout passes run on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    private static void tap(RecyclerView list, View row) {
        // Taps the row's centre. getLeft and getTop are relative to the list, so the point lands
        // inside that row.
        HistoryGestures.tap(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
        idle();
    }

    private static List<String> texts(Activity activity) {
        // A null activity, as lookUp returns when no screen started, yields an empty list instead
        // of throwing.
        return activity == null ? new ArrayList<>() : texts(activity.getWindow().getDecorView());
    }

    /**
     * Pre-order walk: a view's own text comes before its children's, and children follow in child
     * order.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
