/*
 * Exercises the report's video paths under Robolectric. In the first test a picked file goes
 * through the trim screen to the details screen, where a file with the same bytes lands in
 * shakeBugMedia and submitting records addIssue. A file with no readable frame shows the
 * compression-failed text, the trim screen opens for a content URI, and the floating record button
 * records a file and passes it to the details screen. Robolectric only records started activities,
 * so each test hands intents between screens itself through ShadowActivity. Test videos are
 * text-track MP4s built with mp4parser, with their lengths read back from the movie header.
 */
package com.alnomex.shakebuglibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alnomex.shakebuglibrary.shakeBugTrimVideo.ShakeBugTrimShakeBugVideoActivity;

import com.tw.MainLooper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.tracks.TextTrackImpl;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandIns;

/**
 * A video for the report: picked, trimmed and compressed, then sent; or recorded with the
 * floating button.
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeBugVideoTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Files the tests create live under this application's cache and external files folders.
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps the roots of the first test's folders; each test has new ones.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void pickedVideoIsTrimmedShorterCompressedAndSent() throws Exception {
        // Grants READ_MEDIA_VIDEO up front; the next activity started for a result is then taken
        // as the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // Source video of exactly 10 s, which the length check below confirms.
        File picked = tenSecondVideo(new File(app.getCacheDir(), "picked.mp4"));
        ActivityController<ShakeBugDisplayScreenActivity> annotate = Robolectric.buildActivity(ShakeBugDisplayScreenActivity.class).setup();
        ShadowActivity annotateShadow = shadowOf(annotate.get());

        annotate.get().findViewById(R.id.shake_bug_tool_video).performClick();
        // Answering the picker with the picked file's URI makes the annotate screen start the trim
        // screen, also for a result.
        Intent picker = annotateShadow.getNextStartedActivityForResult().intent;
        annotateShadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent toTrim = annotateShadow.getNextStartedActivityForResult().intent;
        ShakeBugTrimShakeBugVideoActivity trim = Robolectric.buildActivity(ShakeBugTrimShakeBugVideoActivity.class, toTrim).setup().get();
        ((SeekBar) trim.findViewById(R.id.shake_bug_trim_end)).setProgress(4000);
        trim.findViewById(R.id.shake_bug_trim_button).performClick();
        // The trim screen finishes once its cut file is written, and only then is its result
        // intent set.
        idleUntil(trim::isFinishing);

        Intent trimmed = shadowOf(trim).getResultIntent();
        // The cut file's path is carried under the key stored in the filePath string resource.
        File cut = new File(trimmed.getStringExtra(trim.getString(R.string.filePath)));
        assertEquals(10_000, durationMs(picked));
        assertTrue("trimmed to " + durationMs(cut), durationMs(cut) >= 3_500 && durationMs(cut) <= 4_500);

        // Feeding the trim result back makes the annotate screen start the details screen with the
        // cut path.
        annotateShadow.receiveResult(toTrim, Activity.RESULT_OK, trimmed);
        Intent toDetails = annotateShadow.getNextStartedActivity();
        assertEquals(cut.getPath(), toDetails.getStringExtra("shake_bug_video"));
        // The video's first frame, as a device's retriever would read it.
        ShadowMediaMetadataRetriever.addFrame(cut.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ShakeBugFinalDisplayActivity details = Robolectric.buildActivity(ShakeBugFinalDisplayActivity.class, toDetails).setup().get();
        // The video view turns visible once compression has finished, which is when the output
        // below can be read.
        idleUntil(() -> details.findViewById(R.id.shake_bug_video_view).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, details.findViewById(R.id.shake_bug_image_view).getVisibility());
        // Exactly one file is written to shakeBugMedia, and its bytes equal the trimmed file's.
        File[] compressed = new File(app.getExternalFilesDir(null), "shakeBugMedia").listFiles();
        assertEquals(1, compressed.length);
        assertArrayEquals(Files.readAllBytes(cut.toPath()), Files.readAllBytes(compressed[0].toPath()));

        ((EditText) details.findViewById(R.id.et_description)).setText("The fine screen freezes");
        // Count of recorded backend methods before submitting; the first method recorded after it
        // must be addIssue.
        int sent = StandIns.shakeBugBackend().methods().size();
        details.findViewById(R.id.ShakeBugRightTextView).performClick();
        // An alert dialog appears after the submit, so waiting for it bounds the request.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("addIssue", StandIns.shakeBugBackend().methods().get(sent));
    }

    @Test
    public void aVideoWithNoReadableFrameShowsThatCompressionFailed() throws Exception {
        File broken = new File(app.getCacheDir(), "broken.mp4");
        // Three bytes hold no MP4 structure, so no frame can be read from the file.
        Files.write(broken.toPath(), new byte[] {1, 2, 3});
        // Goes straight to the details screen, skipping the picker and trim steps.
        Intent toDetails = new Intent(app, ShakeBugFinalDisplayActivity.class).putExtra("shake_bug_video", broken.getPath());
        ShakeBugFinalDisplayActivity details = Robolectric.buildActivity(ShakeBugFinalDisplayActivity.class, toDetails).setup().get();
        // The failure text is already set when setup returns, with no idling needed.
        assertEquals(details.getString(R.string.compression_failed),
                ((TextView) details.findViewById(R.id.tv_indicator)).getText().toString());
    }

    @Test
    public void trimScreenOpensForAContentUri() {
        // A content URI rather than a file path; the trim screen must still stay open.
        Intent toTrim = new Intent(app, ShakeBugTrimShakeBugVideoActivity.class)
                .putExtra(app.getString(R.string.filePath), "content://media/external/video/media/7");
        ShakeBugTrimShakeBugVideoActivity trim = Robolectric.buildActivity(ShakeBugTrimShakeBugVideoActivity.class, toTrim).setup().get();
        assertFalse(trim.isFinishing());
    }

    @Test
    public void recordingOverlayStartsAndStopsARecordingThatGoesToTheDetailsScreen() throws Exception {
        // With overlay drawing reported as allowed, the record tool is expected to add its
        // floating window at once.
        ShadowSettings.setCanDrawOverlays(true);
        ShakeBugDisplayScreenActivity annotate = Robolectric.buildActivity(ShakeBugDisplayScreenActivity.class).setup().get();

        annotate.findViewById(R.id.shake_bug_tool_record).performClick();
        View overlay = overlay();
        View button = overlay.findViewById(R.id.shake_bug_record_button);
        button.performClick();
        // The first click finishes the annotate screen, leaving the app usable while recording.
        assertTrue("the app is free to use while recording", annotate.isFinishing());
        // About one second of looper time passes between start and stop, matching the 800 to 1,400
        // ms window checked below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();

        // Stopping removes the floating window from the window manager.
        assertFalse(windows().getViews().contains(overlay));
        // The details screen is started from the application context, so its intent is read from
        // the application's shadow.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent toDetails = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShakeBugFinalDisplayActivity.class.getName(), toDetails.getComponent().getClassName());
        long recorded = durationMs(new File(toDetails.getStringExtra("shake_bug_video")));
        assertTrue("recorded " + recorded + " ms", recorded >= 800 && recorded <= 1_400);
    }

    private org.robolectric.shadows.ShadowWindowManagerImpl windows() {
        // The shadow of the window manager lists every view added as a window, which overlay()
        // searches.
        return (org.robolectric.shadows.ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE));
    }

    private View overlay() {
        // Returns the first window view holding the record button, and throws if none is present.
        for (View view : windows().getViews()) {
            if (view.findViewById(R.id.shake_bug_record_button) != null) {
                return view;
            }
        }
        throw new AssertionError("no recording overlay");
    }

    private static File tenSecondVideo(File file) throws Exception {
        // Ten one-second subtitle lines, line n spanning n*1000 to n*1000+1000 ms, so the last
        // ends at 10,000 ms and sets the movie length.
        TextTrackImpl track = new TextTrackImpl();
        for (long second = 0; second < 10; second++) {
            track.getSubs().add(new TextTrackImpl.Line(second * 1000, second * 1000 + 1000, "second " + second));
        }
        Movie movie = new Movie();
        movie.addTrack(track);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes the built container straight into the file's channel.
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        return file;
    }

    private static long durationMs(File file) throws Exception {
        try (IsoFile iso = new IsoFile(file)) {
            MovieHeaderBox header = iso.getMovieBox().getMovieHeaderBox();
            // Converts timescale units to ms, multiplying before dividing so integer division
            // loses nothing early; e.g. a duration of 40,000 at timescale 4,000 gives 10,000 ms.
            return header.getDuration() * 1000 / header.getTimescale();
        }
    }

    private static void idleUntil(BooleanSupplier condition) {
        // Runs the main looper until the condition holds, with a 10 s limit.
        MainLooper.idleUntil(condition, Duration.ofSeconds(10));
    }
}
