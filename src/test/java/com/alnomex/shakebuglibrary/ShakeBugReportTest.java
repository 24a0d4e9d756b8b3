/*
 * Drives the SDK's screens under Robolectric with native graphics, so the tests can count real
 * pixels in captured and annotated images. The image passes between screens as a PNG kept in
 * Base64 in ShakeBugAppPreference. storeCapture writes it before a screen is built, and
 * storedCapture decodes it after the screen has acted. Robolectric does not link separately built
 * activities, so the tests join screens by hand: they take the intent one screen started and use
 * it to build the next screen or to feed it a result. Uploads are checked through the StandIns
 * backend's recorded methods and bodies.
 */
package com.alnomex.shakebuglibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alnomex.shakebuglibrary.shakeBugAddText.ShakeBugTextEditorDialogFragment;
import com.alnomex.shakebuglibrary.shakeBugUtils.ShakeBugAppPreference;

import com.tw.MainLooper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandIns;

/**
 * The bug report from capture to send: capture opens the annotate screen, a stroke and a text
 * end up in the image, the details screen sends it to the backend stand-in and shows its
 * refusal, and refuses what the user left wrong.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShakeBugReportTest.ShadowDecorViewWithStatusBar.class)
public class ShakeBugReportTest {
    /**
     * The application context from Robolectric, used for system services, the content resolver and
     * the cache folder.
     */
    private Context app;
    /**
     * Built fresh in each setUp. The tests seed and read the capture, and the annotate-screen-open
     * flag, through this object.
     */
    private ShakeBugAppPreference prefs;

    /** Robolectric draws no status bar; the capture crops one away, as on a phone. */
    @Implements(className = "com.android.internal.policy.DecorView")
    public static class ShadowDecorViewWithStatusBar extends ShadowViewGroup {
        @Override
        @Implementation
        protected void getWindowVisibleDisplayFrame(Rect rect) {
            // The super call fills in the whole frame first, and only the top is then moved, so
            // the width and bottom stay as Robolectric reports them. For example, an 800-high
            // window gives a frame from 24 to 800, so the capture is expected to be 776 high.
            super.getWindowVisibleDisplayFrame(rect);
            rect.top = 24;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Started first, before any screen exists that could send to the backend.
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
        prefs = new ShakeBugAppPreference(app);
    }

    @Test
    public void shakeCapturesTheScreenInFrontAndOpensTheAnnotateScreen() {
        Activity host = hostScreen();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's SensorManager lists no accelerometer until one is added, so without these
        // two lines the SDK would find no sensor to listen to.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // The test relies on construction alone to start listening, with the host as the screen to
        // capture.
        new ShakeBugSDK(host, "YOUR_SHAKEBUG_KEY");

        // The vector (30, 20, 9.8) has a magnitude of about 37.4 m/s², far above the 9.8 of
        // gravity alone. The test relies on this single event being enough to count as a shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{30f, 20f, 9.8f})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());

        assertOpensAnnotateScreenWithCaptureOf(host);
    }

    @Test
    public void screenshotTakenWhileTheAppIsInFrontOpensTheAnnotateScreen() {
        Activity host = hostScreen();
        new ShakeBugSDK(host, "YOUR_SHAKEBUG_KEY");

        // A change notification on one item of the external images collection, the kind a new
        // screenshot produces.
        app.getContentResolver().notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "42"), null);
        // The notification may reach observers through the main looper, so idle runs that work
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertOpensAnnotateScreenWithCaptureOf(host);
    }

    @Test
    public void strokeAndTextDrawnOnTheCaptureAreInTheImageTheDetailsScreenGets() {
        // A plain white 320x400 capture, so any drawn colour stands out against it.
        storeCapture(whiteImage(320, 400));
        ShakeBugDisplayScreenActivity screen = Robolectric.buildActivity(ShakeBugDisplayScreenActivity.class).setup().get();

        ViewGroup editor = screen.findViewById(R.id.shake_bug_photo_editor_view);
        long now = SystemClock.uptimeMillis();
        // One horizontal stroke in the editor's touch coordinates: down at x 60, across to 260 at
        // the same height, then up.
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 60, 60, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 160, 60, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 260, 60, 0));
        // The third colour of the palette (green) for the text.
        ViewGroup palette = screen.findViewById(R.id.shake_bug_color_palette);
        palette.getChildAt(2).performClick();
        // The text tool opens the editor dialog. The idle that follows lets the fragment
        // transaction commit, so findFragmentByTag can find it.
        screen.findViewById(R.id.shake_bug_tool_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(ShakeBugTextEditorDialogFragment.TAG);
        ((EditText) dialog.requireView().findViewById(R.id.shake_bug_text_input)).setText("WRONG FINE");
        dialog.requireView().findViewById(R.id.shake_bug_text_done).performClick();
        // Runs the posted work that places the finished text on the editor before the image is
        // exported.
        shadowOf(Looper.getMainLooper()).idle();

        // The click must store the annotated image in the preferences, because the assertions
        // below read it from there.
        screen.findViewById(R.id.shake_bug_annotate_next).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShakeBugFinalDisplayActivity.class.getName(), next.getComponent().getClassName());
        Bitmap sent = storedCapture();
        // The size is unchanged, so the drawings are merged at the capture's own 320x400 rather
        // than at the view's size.
        assertEquals(320, sent.getWidth());
        assertEquals(400, sent.getHeight());
        // countPixels allows a difference below 40 per channel, so blended stroke edges still
        // count. The text needs fewer matching pixels (over 20) than the stroke (over 100), since
        // a few letters cover less than a 200-pixel line.
        assertTrue("stroke", countPixels(sent, Color.rgb(0xE5, 0x39, 0x35)) > 100);
        assertTrue("text", countPixels(sent, Color.rgb(0x43, 0xA0, 0x47)) > 20);
    }

    @Test
    public void sendUploadsTheIssueAndShowsTheBackendsRefusal() {
        storeCapture(whiteImage(320, 400));
        // Built with no intent, so the screen takes its image from the preferences seeded above.
        ShakeBugFinalDisplayActivity details = Robolectric.buildActivity(ShakeBugFinalDisplayActivity.class).setup().get();
        ((EditText) details.findViewById(R.id.et_description)).setText("Fine for 1+1 challans shown 50%25 high");
        ((EditText) details.findViewById(R.id.et_email)).setText("driver@example.com");
        // The call count before sending. The first call this click makes lands at this index.
        int sent = StandIns.shakeBugBackend().methods().size();

        details.findViewById(R.id.ShakeBugRightTextView).performClick();

        // The backend answers on another thread, so the main looper is run until the refusal
        // dialog appears, for at most 10 seconds.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("addIssue", StandIns.shakeBugBackend().methods().get(sent));
        assertTrue(StandIns.shakeBugBackend().bodies().get(sent).contains("Fine for 1+1 challans shown 50%25 high"));
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must show the backend's refusal message word for word.
        assertEquals("This app key is not registered.",
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void sendRefusesAnEmptyDescriptionAndAMalformedEmail() throws Exception {
        storeCapture(whiteImage(320, 400));
        ShakeBugFinalDisplayActivity details = Robolectric.buildActivity(ShakeBugFinalDisplayActivity.class).setup().get();
        EditText description = details.findViewById(R.id.et_description);
        EditText email = details.findViewById(R.id.et_email);
        View send = details.findViewById(R.id.ShakeBugRightTextView);
        int sent = StandIns.shakeBugBackend().methods().size();

        // A description of spaces only is refused like an empty one.
        description.setText("   ");
        send.performClick();
        assertEquals(details.getString(R.string.description_error), String.valueOf(description.getError()));

        description.setText("Fine shown twice");
        // With the description now valid, the email is checked next. "driver@" has nothing after
        // the at sign.
        email.setText("driver@");
        send.performClick();
        assertEquals(details.getString(R.string.invalid_email_error), String.valueOf(email.getError()));

        // Gives any upload started on a worker thread time to reach the backend. Without the wait,
        // a late upload could land after the count check and go unnoticed.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, StandIns.shakeBugBackend().methods().size());
    }

    @Test
    public void replacedImageGoesToTheDetailsAndBackToTheAnnotateScreenWhichFreesCaptureWhenClosed() throws Exception {
        storeCapture(whiteImage(320, 400));
        // The media-read permission is granted up front, so the replace action is exercised with
        // it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The controller is kept so the annotate screen can be paused, stopped and destroyed at
        // the end.
        ActivityController<ShakeBugDisplayScreenActivity> annotate = Robolectric.buildActivity(ShakeBugDisplayScreenActivity.class).setup();
        annotate.get().findViewById(R.id.shake_bug_annotate_next).performClick();
        Intent toDetails = shadowOf(annotate.get()).getNextStartedActivityForResult().intent;
        ShakeBugFinalDisplayActivity details = Robolectric.buildActivity(ShakeBugFinalDisplayActivity.class, toDetails).setup().get();
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 60x90 image, whose width differs from the capture's 320, so a successful
            // replacement shows in the width.
            whiteImage(60, 90).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // A file that is no image leaves the capture as it was.
        File unreadable = new File(app.getCacheDir(), "notes.png");
        java.nio.file.Files.write(unreadable.toPath(), "not an image".getBytes());
        details.findViewById(R.id.replace_image_text_tv).performClick();
        Intent first = shadowOf(details).getNextStartedActivityForResult().intent;
        // The picker returns a file that does not decode as an image. The stored capture must
        // still be the 320-wide one.
        shadowOf(details).receiveResult(first, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(unreadable)));
        assertEquals(320, storedCapture().getWidth());

        details.findViewById(R.id.replace_image_text_tv).performClick();
        Intent picker = shadowOf(details).getNextStartedActivityForResult().intent;
        // The second replace click must open a content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(details).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        assertEquals(60, storedCapture().getWidth());
        details.findViewById(R.id.ShakeBugLeftTextView).performClick();
        assertTrue(details.isFinishing());
        // Robolectric does not pass the finished screen's result back, so it is delivered by hand,
        // paired with the same request intent.
        shadowOf(annotate.get()).receiveResult(toDetails, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        ImageView shown = annotate.get().findViewById(R.id.shake_bug_source_image);
        // The annotate screen now shows the 60-wide replacement taken from the result.
        assertEquals(60, shown.getDrawable().getIntrinsicWidth());
        assertTrue("the annotate screen is still open", prefs.isShakeBugDrawActivityOpen());

        annotate.get().onBackPressed();
        annotate.pause().stop().destroy();
        // The open flag is cleared only when the annotate screen is closed and destroyed. Until
        // then no new capture may start.
        assertFalse("capture is free again", prefs.isShakeBugDrawActivityOpen());
    }

    private Activity hostScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TextView content = new TextView(host);
        content.setText("GJ05AB1234");
        content.setBackgroundColor(Color.YELLOW);
        host.setContentView(content);
        // Runs the layout and draw passes, so the decor view has a size and yellow pixels before
        // anything captures it.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private void assertOpensAnnotateScreenWithCaptureOf(Activity host) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("the annotate screen was opened", next);
        assertEquals(ShakeBugDisplayScreenActivity.class.getName(), next.getComponent().getClassName());
        // Opening the annotate screen must also raise the open flag.
        assertTrue(prefs.isShakeBugDrawActivityOpen());
        Bitmap capture = storedCapture();
        View window = host.getWindow().getDecorView();
        assertEquals(window.getWidth(), capture.getWidth());
        // The 24 pixels are the top that ShadowDecorViewWithStatusBar reports, and the capture
        // must drop them.
        assertEquals(window.getHeight() - 24, capture.getHeight());
        // More than 1000 yellow pixels shows the host's content was drawn into the capture, not
        // just a blank image of the right size.
        assertTrue("the screen's content is in the capture", countPixels(capture, Color.YELLOW) > 1000);
    }

    private static Bitmap whiteImage(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Filled fully opaque, so PNG keeps every pixel as white.
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    private void storeCapture(Bitmap bitmap) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG at any quality is lossless, so the screens read back exactly these pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        prefs.setShakeBugImageString(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
    }

    private Bitmap storedCapture() {
        byte[] png = Base64.decode(prefs.getShakeBugImageString(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /** Pixels within a small distance of the colour (edges are blended). */
    private static int countPixels(Bitmap bitmap, int color) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            // Example: for the stroke colour, whose red is 0xE5 (229), a pixel with red 200
            // differs by 29 and can count, while one with red 180 differs by 49 and cannot.
            if (Math.abs(Color.red(pixel) - Color.red(color)) < 40 && Math.abs(Color.green(pixel) - Color.green(color)) < 40
                    && Math.abs(Color.blue(pixel) - Color.blue(color)) < 40) {
                count++;
            }
        }
        return count;
    }

    private static void idleUntil(BooleanSupplier condition) {
        // Fails the test with "timed out" if the condition still does not hold after 10 seconds.
        MainLooper.idleUntil(condition, Duration.ofSeconds(10));
    }
}
