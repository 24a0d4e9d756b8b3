/*
 * Drives the settings, favourites, disclaimer, web page, challan document and dialog screens under
 * Robolectric and checks what each one shows or starts. Each test builds its activities with
 * Robolectric.buildActivity(...).setup(), taps views as a user would, then reads the intents the
 * activity queued through its shadow's getNextStartedActivity, which hands out each intent once.
 * tapRow, rowText and showRow share one path: scroll the settings list to a position, call
 * drawn(), then take the view holder at that position. The favourites test builds result screens
 * from Gson-serialised models with showRc, then toggles hearts on them with tapHeart before it
 * opens the favourites list.
 */
package com.tw.settings;

import static com.tw.Screen.drawn;
import static com.tw.Screen.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tw.R;
import com.tw.beldelix.DialogUtils;
import com.tw.beldelix.PreferenceUtils;
import com.tw.ui.activity.ChallanViewActivity;
import com.tw.ui.activity.DetailActivity;
import com.tw.ui.activity.DisclaimerActivity;
import com.tw.ui.activity.FavouritActivity;
import com.tw.ui.activity.SettingActivity;
import com.tw.ui.activity.WebViewActivity;
import com.tw.ui.activity.RcResultUiActivity;
import com.tw.ui.model.LkRcDetailModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Settings, favourites, the disclaimer, the web and challan-document pages and the shared dialogs, driven as the user drives them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndFavouritesTest {

    @Test
    public void eachSettingsRowFiresItsIntentOrScreen() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.rvList);

        // Rows 0 to 6 each start one intent per tap, and getNextStartedActivity removes what it
        // returns, so each tapRow call sees only the intent of its own row.
        Intent rate = tapRow(settings, rows, 0);
        // Row 0 opens the store page for this app's own package, so the expected address is built
        // from getPackageName() rather than fixed.
        assertEquals("market://details?id=" + settings.getPackageName(), rate.getDataString());
        // Feedback and share start a chooser, and the intent the chooser offers sits in its
        // EXTRA_INTENT extra, which is what is checked.
        Intent feedback = tapRow(settings, rows, 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertEquals(Arrays.asList("feedback@example.com"), Arrays.asList(feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        // The selector carries the mailto: scheme, while the send intent itself keeps the address
        // and the type.
        assertEquals("mailto:", feedback.getSelector().getDataString());
        Intent share = tapRow(settings, rows, 2).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The check is only that the store-address prefix appears, so the rest of the share text
        // may change without failing it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        assertEquals("https://privacy.example/apps/rto/privacy_policy.php", tapRow(settings, rows, 3).getDataString());
        // Rows 4 and 6 open screens of the app, so they are checked by the class name of the
        // started component instead of by a data address.
        assertEquals(FavouritActivity.class.getName(), tapRow(settings, rows, 4).getComponent().getClassName());
        assertEquals("https://www.facebook.com/example-page/", tapRow(settings, rows, 5).getDataString());
        assertEquals(DisclaimerActivity.class.getName(), tapRow(settings, rows, 6).getComponent().getClassName());
    }

    @Test
    public void removeAdsAndRestoreAnswerUnpaidWithoutPlayBilling() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.rvList);
        // Rows 7 and 8 are reached by scrolling, and rowText first confirms the label, so a
        // reordered list fails here instead of tapping the wrong row.
        assertEquals("Remove Ads", rowText(settings, rows, 7));
        // A null means the tap started no activity; the purchase attempt leaves a setup failure
        // message on screen instead.
        assertNull(tapRow(settings, rows, 7));
        assertTrue(screenText(settings).contains("Setup Failed: 3"));
        assertEquals("Restore Purchase", rowText(settings, rows, 8));
        assertNull(tapRow(settings, rows, 8));
        // Restore starts nothing either, and the stored subscription flag is still false
        // afterwards, so neither row marked the user as paid.
        assertFalse(new PreferenceUtils(settings).isUserSubscribed());
    }

    @Test
    public void twoFavouritesAddedByTheHeartAreListedAndOneOpensItsDetails() throws Exception {
        standin.StandIns.start();
        // Each showRc call builds a fresh result screen, and tapping its white heart adds that
        // vehicle to the favourites the list below reads.
        tapHeart(showRc("GJ05AB1234", "Asha Patel", "05-Mar-2024"), R.id.favourit_white_heart);
        tapHeart(showRc("MH12CD5678", "Ravi Kumar", "15-Aug-2030"), R.id.favourit_white_heart);
        // A third one is added, then removed by its red heart; a favourite shows the red heart again.
        RcResultUiActivity third = showRc("KA01XY0001", "Anil Rao", null);
        tapHeart(third, R.id.favourit_white_heart);
        // After the add, the red heart is the visible one, so tapHeart's visibility check also
        // proves the toggle; tapping it removes the third vehicle and brings the white heart back.
        tapHeart(third, R.id.favourit_red_heart);
        assertEquals(View.VISIBLE, third.findViewById(R.id.favourit_white_heart).getVisibility());
        // A new screen for the second vehicle starts with the red heart, so the favourite state
        // outlives the activity that set it.
        assertEquals(View.VISIBLE, showRc("MH12CD5678", "Ravi Kumar", "15-Aug-2030").findViewById(R.id.favourit_red_heart).getVisibility());

        FavouritActivity favourites = Robolectric.buildActivity(FavouritActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.favouriteRecyclerView);
        drawn();
        // Only the two kept favourites are counted; the third, added and then removed, is absent.
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = screenText(favourites);
        assertTrue(shown.contains("Asha Patel GJ05AB1234") && shown.contains("Ravi Kumar MH12CD5678"));

        // Position 1 holds the second vehicle added, as the details checked below prove, and
        // tapping its card starts the detail screen for that favourite.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favouritCardView).performClick();
        Intent open = shadowOf(favourites).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        assertEquals("MH12CD5678", ((TextView) detail.findViewById(R.id.vehicleNumberID)).getText().toString());
        assertEquals("Ravi Kumar", ((TextView) detail.findViewById(R.id.ownerNameID)).getText().toString());
        assertEquals("15-Aug-2030", ((TextView) detail.findViewById(R.id.insuranceUptoID)).getText().toString());
        // showRc never sets a fuel type, and the detail screen shows NA for it.
        assertEquals("NA", ((TextView) detail.findViewById(R.id.fuelTypeID)).getText().toString());
    }

    /** The RC screen of one vehicle, as a look-up or the history opens it. */
    private static RcResultUiActivity showRc(String number, String owner, String insuranceUpto) {
        // Only number, owner and insurance date are set, and every other field stays unset, which
        // is where the detail screen's NA fuel type comes from.
        LkRcDetailModel rc = new LkRcDetailModel();
        rc.setRcRegnNo(number);
        rc.setRcOwnerName(owner);
        rc.setRcInsuranceUpto(insuranceUpto);
        // The model travels as Gson JSON in the RC_MODEL extra, the same key the vehicle tests
        // read back from the intent a look-up starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RcResultUiActivity.class)
                .putExtra("RC_MODEL", new Gson().toJson(rc));
        return Robolectric.buildActivity(RcResultUiActivity.class, intent).setup().get();
    }

    private static void tapHeart(Activity rc, int heart) {
        // performClick runs a view's listener even when the view is hidden, so checking visibility
        // first is what makes a tap on the wrong heart fail.
        assertEquals(View.VISIBLE, rc.findViewById(heart).getVisibility());
        rc.findViewById(heart).performClick();
    }

    @Test
    public void noStoredFavouritesSaysSo() {
        FavouritActivity favourites = Robolectric.buildActivity(FavouritActivity.class).setup().get();
        // Robolectric gives each test fresh app storage, so nothing is stored here; the screen
        // shows a toast and never sets an adapter, which leaves the adapter null rather than
        // empty.
        assertEquals("No data found.", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) favourites.findViewById(R.id.favouriteRecyclerView)).getAdapter());
    }

    @Test
    public void disclaimerShowsItsText() {
        Activity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        String text = screenText(disclaimer);
        assertTrue(text.contains(disclaimer.getString(R.string.Desc_Disclaimer)));
        assertTrue(text.contains(disclaimer.getString(R.string.Source_of_Information_Description)));
    }

    @Test
    public void webPageLoadsItsUrlUnderItsTitleWithProgressUntilLoaded() {
        // Robolectric's WebView only records loadUrl, so this local address is never fetched.
        String url = "http://127.0.0.1:9/permit";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("STATE_KEY", "Permit Details").putExtra("CHALLAN_KEY", url);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.mWebView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("Permit Details", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // The latest dialog is the progress dialog that the activity showed when it started
        // loading.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Robolectric never finishes loading a page, so the test calls the activity's own
        // WebViewClient.onPageFinished itself, and that call must close the progress dialog.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(progress.isShowing());
    }

    @Test
    public void challanViewLoadsItsDocumentAndSavesADownload() {
        String url = "http://127.0.0.1:9/challan/X1.pdf";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallanViewActivity.class)
                .putExtra("STATE_KEY", "Challan X1").putExtra("CHALLAN_KEY", url);
        ChallanViewActivity view = Robolectric.buildActivity(ChallanViewActivity.class, intent).setup().get();
        WebView web = view.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The arguments are the URL, user agent, content disposition, MIME type and a content
        // length of 10; the listener must pass the URL on to the DownloadManager.
        shadowOf(web).getDownloadListener().onDownloadStart(url, "", "", "application/pdf", 10);
        android.app.DownloadManager downloads = view.getSystemService(android.app.DownloadManager.class);
        // Robolectric's DownloadManager keeps the requests enqueued on it, so a single request
        // with the document's URI shows that exactly that download was queued.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(url, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void progressAndUpdateDialogs() {
        Activity screen = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        DialogUtils dialogs = new DialogUtils(screen);
        Dialog progress = dialogs.createProgressDialog(screen, "Fetching challans");
        progress.show();
        assertEquals("Fetching challans", ((TextView) progress.findViewById(R.id.tv_thought)).getText().toString());

        // A one-element array lets the lambda record the click, because a lambda cannot assign a
        // local variable.
        boolean[] ok = {false};
        dialogs.showAlertDialogUpdateApp(screen, "A new version is out", "Update", () -> ok[0] = true);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("A new version is out", ((TextView) update.findViewById(R.id.tv_message)).getText().toString());
        TextView button = update.findViewById(R.id.btn_submit);
        assertEquals("Update", button.getText().toString());
        // The click must both run the callback and dismiss the dialog, as the next two checks
        // require.
        button.performClick();
        assertTrue(ok[0]);
        assertFalse(update.isShowing());
    }

    /** Taps the settings row at this position and returns the intent it started, if any. */
    private static Intent tapRow(Activity settings, RecyclerView rows, int position) {
        View row = showRow(rows, position);
        // A child's bounds are in the RecyclerView's coordinates, so a row at top 300 with height
        // 120 and width 1080 is touched at x 540, y 360.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same point go through the list's dispatchTouchEvent,
        // so the list's own touch handling sees the tap.
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        drawn();
        // This returns null when the row started nothing, which the Remove Ads and Restore checks
        // rely on.
        return shadowOf(settings).getNextStartedActivity();
    }

    private static String rowText(Activity settings, RecyclerView rows, int position) {
        return ((TextView) showRow(rows, position).findViewById(R.id.tvName)).getText().toString();
    }

    private static View showRow(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so rows
        // further down the list, such as 7 and 8, must be scrolled to first.
        rows.scrollToPosition(position);
        drawn();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
