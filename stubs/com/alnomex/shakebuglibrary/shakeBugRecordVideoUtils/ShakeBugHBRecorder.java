/*
 * Stand-in for the library's screen recorder (HBRecorder lineage: MediaProjection consent, a
 * foreground service and MediaRecorder encoding the display), which needs a device. This one
 * records the app's own windows: while recording it draws the resumed activity's window five
 * times a second, keeps each frame as a JPEG and, on stop, writes the frames on a worker thread as
 * a Motion-JPEG video track of an MP4 file with the served mp4parser muxer. It reports through
 * ShakeBugHBRecorderListener on the main thread like the real one.
 */
package com.alnomex.shakebuglibrary.shakeBugRecordVideoUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.mp4parser.Container;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.DecoderConfigDescriptor;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.ESDescriptor;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.SLConfigDescriptor;
import org.mp4parser.boxes.iso14496.part14.ESDescriptorBox;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.boxes.sampleentry.VisualSampleEntry;
import org.mp4parser.muxer.AbstractTrack;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.SampleImpl;
import org.mp4parser.muxer.TrackMetaData;
import org.mp4parser.muxer.builder.DefaultMp4Builder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShakeBugHBRecorder implements Application.ActivityLifecycleCallbacks {
    private static final long FRAME_INTERVAL_MS = 200;
    /** Two minutes of frames; later frames are dropped. */
    private static final int MAX_FRAMES = 600;
    private static final float FRAME_SCALE = 0.5f;

    private final Application application;
    private final ShakeBugHBRecorderListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<byte[]> frames = new ArrayList<>();
    private final List<Long> frameTimes = new ArrayList<>();
    private final Runnable captureFrame = this::captureFrame;
    private Activity resumedActivity;
    private boolean recording;
    private String filePath;
    private int frameWidth;
    private int frameHeight;

    public ShakeBugHBRecorder(Context context, ShakeBugHBRecorderListener listener) {
        this.application = (Application) context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * Starts with the given activity's window and follows whichever activity of the app is
     * resumed next. The file goes to "recordedVideo" in the app's external files.
     */
    public void startScreenRecording(Activity current) {
        if (recording) {
            return;
        }
        File folder = new File(application.getExternalFilesDir(null), "recordedVideo");
        if (!folder.exists() && !folder.mkdirs()) {
            listener.HBRecorderOnError(MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN, "Cannot create " + folder);
            return;
        }
        String name = "ShakeBug_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
        filePath = new File(folder, name).getAbsolutePath();
        frames.clear();
        frameTimes.clear();
        frameWidth = 0;
        frameHeight = 0;
        resumedActivity = current;
        recording = true;
        application.registerActivityLifecycleCallbacks(this);
        mainHandler.post(captureFrame);
        listener.HBRecorderOnStart();
    }

    /**
     * Completion comes once the file is written; a recording without any frame is an error.
     */
    public void stopScreenRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        mainHandler.removeCallbacks(captureFrame);
        application.unregisterActivityLifecycleCallbacks(this);
        resumedActivity = null;
        if (frames.isEmpty()) {
            listener.HBRecorderOnError(MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN, "No frame was recorded");
            return;
        }
        final List<byte[]> recordedFrames = new ArrayList<>(frames);
        final List<Long> recordedTimes = new ArrayList<>(frameTimes);
        final File output = new File(filePath);
        final int width = frameWidth;
        final int height = frameHeight;
        frames.clear();
        frameTimes.clear();
        ShakeBugMyListener fileClosed = listener::HBRecorderOnComplete;
        new Thread(() -> {
            try {
                writeMotionJpeg(recordedFrames, recordedTimes, width, height, output);
                mainHandler.post(fileClosed::callback);
            } catch (IOException | RuntimeException e) {
                output.delete();
                mainHandler.post(() -> listener.HBRecorderOnError(MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN,
                        "Could not write " + output + ": " + e.getMessage()));
            }
        }, "ShakeBugRecorder").start();
    }

    public String getFilePath() {
        return filePath;
    }

    private void captureFrame() {
        if (!recording) {
            return;
        }
        Activity activity = resumedActivity;
        if (activity != null && frames.size() < MAX_FRAMES) {
            View window = activity.getWindow().getDecorView();
            if (window.getWidth() > 0 && window.getHeight() > 0) {
                if (frameWidth == 0) {
                    // Even sizes, as video players expect.
                    frameWidth = Math.max(2, Math.round(window.getWidth() * FRAME_SCALE) & ~1);
                    frameHeight = Math.max(2, Math.round(window.getHeight() * FRAME_SCALE) & ~1);
                }
                Bitmap frame = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(frame);
                canvas.scale((float) frameWidth / window.getWidth(), (float) frameHeight / window.getHeight());
                window.draw(canvas);
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                frame.compress(Bitmap.CompressFormat.JPEG, 70, jpeg);
                frame.recycle();
                frames.add(jpeg.toByteArray());
                frameTimes.add(SystemClock.uptimeMillis());
            }
        }
        mainHandler.postDelayed(captureFrame, FRAME_INTERVAL_MS);
    }

    /**
     * One JPEG per sample in an "mp4v" track whose decoder config names JPEG (object type 0x6C),
     * each frame lasting until the next one was taken.
     */
    static void writeMotionJpeg(List<byte[]> jpegs, List<Long> timesMs, int width, int height, File output) throws IOException {
        VisualSampleEntry sampleEntry = new VisualSampleEntry(VisualSampleEntry.TYPE1);
        sampleEntry.setDataReferenceIndex(1);
        sampleEntry.setWidth(width);
        sampleEntry.setHeight(height);
        sampleEntry.setDepth(24);
        sampleEntry.setFrameCount(1);
        sampleEntry.setCompressorname("Motion JPEG");
        int largest = 0;
        long bytes = 0;
        for (byte[] jpeg : jpegs) {
            largest = Math.max(largest, jpeg.length);
            bytes += jpeg.length;
        }
        long[] durations = new long[jpegs.size()];
        for (int i = 0; i < durations.length; i++) {
            durations[i] = i + 1 < durations.length
                    ? Math.max(1, timesMs.get(i + 1) - timesMs.get(i)) : FRAME_INTERVAL_MS;
        }
        long totalMs = 0;
        for (long duration : durations) {
            totalMs += duration;
        }
        DecoderConfigDescriptor decoderConfig = new DecoderConfigDescriptor();
        decoderConfig.setObjectTypeIndication(0x6C);
        decoderConfig.setStreamType(4);
        decoderConfig.setBufferSizeDB(largest);
        decoderConfig.setAvgBitRate(bytes * 8000 / Math.max(1, totalMs));
        decoderConfig.setMaxBitRate(decoderConfig.getAvgBitRate());
        SLConfigDescriptor slConfig = new SLConfigDescriptor();
        slConfig.setPredefined(2);
        ESDescriptor esDescriptor = new ESDescriptor();
        esDescriptor.setEsId(1);
        esDescriptor.setDecoderConfigDescriptor(decoderConfig);
        esDescriptor.setSlConfigDescriptor(slConfig);
        ESDescriptorBox esds = new ESDescriptorBox();
        esds.setEsDescriptor(esDescriptor);
        sampleEntry.addBox(esds);

        List<Sample> samples = new ArrayList<>();
        for (byte[] jpeg : jpegs) {
            samples.add(new SampleImpl(ByteBuffer.wrap(jpeg), sampleEntry));
        }
        TrackMetaData metaData = new TrackMetaData();
        metaData.setTimescale(1000);
        metaData.setWidth(width);
        metaData.setHeight(height);
        metaData.setLanguage("und");
        metaData.setCreationTime(new Date());
        metaData.setModificationTime(new Date());

        Movie movie = new Movie();
        movie.addTrack(new MotionJpegTrack(sampleEntry, samples, durations, metaData));
        Container container = new DefaultMp4Builder().build(movie);
        try (FileOutputStream out = new FileOutputStream(output)) {
            container.writeContainer(out.getChannel());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private static final class MotionJpegTrack extends AbstractTrack {
        private final List<SampleEntry> sampleEntries;
        private final List<Sample> samples;
        private final long[] durations;
        private final TrackMetaData metaData;

        MotionJpegTrack(SampleEntry sampleEntry, List<Sample> samples, long[] durations, TrackMetaData metaData) {
            super("screen");
            this.sampleEntries = Collections.singletonList(sampleEntry);
            this.samples = samples;
            this.durations = durations;
            this.metaData = metaData;
        }

        @Override
        public List<SampleEntry> getSampleEntries() {
            return sampleEntries;
        }

        @Override
        public long[] getSampleDurations() {
            return durations;
        }

        @Override
        public TrackMetaData getTrackMetaData() {
            return metaData;
        }

        @Override
        public String getHandler() {
            return "vide";
        }

        @Override
        public List<Sample> getSamples() {
            return samples;
        }

        @Override
        public void close() {
        }
    }
}
