/*
 * Both bars share one listener that funnels every change into setRange, which clamps the pair and
 * writes them back with updatingRange raised so its own writes do not re-enter it. setVideoURI
 * must come first: it reads the length through readSource, sizes the bars and enables the button.
 * trim copies the uri, the destination and both bar positions, runs cut on a worker thread, and
 * posts the outcome back through mainHandler. View state and listener calls happen on the main
 * thread only. With no destination file set, trim does nothing.
 */
package com.alnomex.shakebuglibrary.shakeBugTrimVideo;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.alnomex.shakebuglibrary.R;
import com.alnomex.shakebuglibrary.shakeBugTrimVideo.interfaces.ShakeBugVideoTrimmingListener;
import com.alnomex.shakebuglibrary.shakeBugVideoOperations.shakeBugMp4parser.ShakeBugTwoSecondIntersectionFinder;

import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.RandomAccessSource;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Plays an MP4 and lets the user choose a start and an end (never longer than the maximum
 * duration), then cuts that range into the destination file with mp4parser, off the main
 * thread. The cut starts at the last key frame at or before the chosen start, so the result can
 * begin a little earlier.
 */
public class ShakeBugVideoTrimmerView extends FrameLayout {
    private static final String TAG = "ShakeBugTrimmer";
    /**
     * Smallest gap between start and end. For a video shorter than this the gap is the whole
     * length, so a 300 ms video always keeps the range 0 to 300.
     */
    private static final int MIN_RANGE_MS = 500;

    private final VideoView videoView;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private final TextView rangeText;
    private final Button trimButton;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ShakeBugVideoTrimmingListener listener;
    private Uri videoUri;
    private File destinationFile;
    /**
     * Length in milliseconds, also the bars' maximum, since bar progress is in milliseconds. Zero
     * means unreadable or not loaded, and then setRange and trim do nothing.
     */
    private int durationMs;
    /**
     * Zero, the default, means no limit.
     */
    private int maxDurationMs;
    /**
     * Raised while this code moves the bars itself. Without it, each setProgress in setRange would
     * call the listener, which calls setRange again.
     */
    private boolean updatingRange;

    public ShakeBugVideoTrimmerView(Context context) {
        this(context, null);
    }

    public ShakeBugVideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.shake_bug_view_video_trimmer, this, true);
        videoView = findViewById(R.id.shake_bug_trim_video_view);
        startBar = findViewById(R.id.shake_bug_trim_start);
        endBar = findViewById(R.id.shake_bug_trim_end);
        rangeText = findViewById(R.id.shake_bug_trim_range_text);
        trimButton = findViewById(R.id.shake_bug_trim_button);
        // Stays disabled until setVideoURI reads a length above zero.
        trimButton.setEnabled(false);

        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (updatingRange) {
                    return;
                }
                // The bar that moved decides which one gives way in setRange.
                boolean startMoved = seekBar == startBar;
                setRange(startBar.getProgress(), endBar.getProgress(), startMoved);
                // Only the user's drags of the start bar seek the preview, so the frame shown is
                // the start of the range.
                if (fromUser && startMoved) {
                    videoView.seekTo(startBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        startBar.setOnSeekBarChangeListener(rangeListener);
        endBar.setOnSeekBarChangeListener(rangeListener);
        trimButton.setOnClickListener(view -> trim());

        videoView.setOnPreparedListener(mediaPlayer -> {
            // The start bar may already hold a range set before the player was ready, so the first
            // frame shown matches it.
            videoView.seekTo(startBar.getProgress());
            if (listener != null) {
                listener.onVideoPrepared();
            }
        });
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            if (listener != null) {
                listener.onErrorWhileViewingVideo(what, extra);
            }
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            return true;
        });
    }

    /**
     * Reads the length from the MP4 itself; a file mp4parser cannot read leaves the trim button
     * disabled and says so.
     */
    public void setVideoURI(Uri uri) {
        videoUri = uri;
        try {
            long length = readSource(uri, channel -> durationMs(channel, uri.toString()));
            // SeekBar takes an int maximum, so the length is capped at Integer.MAX_VALUE
            // milliseconds.
            durationMs = (int) Math.min(Integer.MAX_VALUE, length);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot read " + uri, e);
            durationMs = 0;
        }
        videoView.setVideoURI(uri);
        // setMax can clamp the progress and fire the listener; the flag keeps that from running
        // setRange before the full-range call below.
        updatingRange = true;
        startBar.setMax(durationMs);
        endBar.setMax(durationMs);
        updatingRange = false;
        // The whole video is selected at first. A 10000 ms video with a 3000 ms limit comes out as
        // 0 to 3000.
        setRange(0, durationMs, true);
        trimButton.setEnabled(durationMs > 0);
        if (durationMs <= 0) {
            rangeText.setText(R.string.shake_bug_trim_unreadable);
        }
    }

    public void setDestinationFile(File destinationFile) {
        this.destinationFile = destinationFile;
    }

    /**
     * Zero or less means no limit.
     */
    public void setMaxDurationInMs(int maxDurationMs) {
        this.maxDurationMs = maxDurationMs;
        // Re-clamps the current range to the new limit, treating start as moved so the end gives
        // way.
        setRange(startBar.getProgress(), endBar.getProgress(), true);
    }

    public void setOnK4LVideoListener(ShakeBugVideoTrimmingListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps start before end by at least MIN_RANGE_MS (or the whole video if shorter) and the
     * range within the maximum duration; the bar the user did not move gives way.
     */
    private void setRange(int start, int end, boolean startMoved) {
        if (durationMs <= 0) {
            return;
        }
        // Example with 10000 ms and a 500 ms gap: start dragged to 9800 becomes min(9800, 9500) =
        // 9500, and end becomes max(end, 10000) = 10000. End dragged to 2100 with start at 2000
        // moves start to min(2000, 1600) = 1600.
        int gap = Math.min(MIN_RANGE_MS, durationMs);
        start = Math.max(0, Math.min(start, durationMs));
        end = Math.max(0, Math.min(end, durationMs));
        if (startMoved) {
            start = Math.min(start, durationMs - gap);
            end = Math.max(end, start + gap);
            if (maxDurationMs > 0 && end - start > maxDurationMs) {
                end = start + maxDurationMs;
            }
        } else {
            end = Math.max(end, gap);
            start = Math.min(start, end - gap);
            if (maxDurationMs > 0 && end - start > maxDurationMs) {
                start = end - maxDurationMs;
            }
        }
        updatingRange = true;
        startBar.setProgress(start);
        endBar.setProgress(end);
        updatingRange = false;
        // Writes start, end and length, for example 61234 ms as "01:01.2".
        rangeText.setText(getContext().getString(R.string.shake_bug_trim_range,
                formatTime(start), formatTime(end), formatTime(end - start)));
    }

    private void trim() {
        if (videoUri == null || destinationFile == null || durationMs <= 0) {
            return;
        }
        // Copied before the thread starts, so later bar moves or setter calls cannot change a cut
        // in progress.
        final Uri source = videoUri;
        final File destination = destinationFile;
        final long startMs = startBar.getProgress();
        final long endMs = endBar.getProgress();
        // Kept disabled until the outcome is posted, so a second cut cannot write into the same
        // file at once.
        trimButton.setEnabled(false);
        if (listener != null) {
            listener.onTrimStarted();
        }
        new Thread(() -> {
            try {
                readSource(source, channel -> {
                    cut(channel, source.toString(), destination, startMs, endMs);
                    return null;
                });
                // Views and the listener are touched only on the main thread.
                mainHandler.post(() -> {
                    trimButton.setEnabled(true);
                    if (listener != null) {
                        // The Uri holds the plain file path, with no scheme.
                        listener.onFinishedTrimming(Uri.parse(destination.getAbsolutePath()));
                    }
                });
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Cannot trim " + source, e);
                // Deletes whatever is at the destination, so a failed cut leaves no partial file
                // behind.
                destination.delete();
                mainHandler.post(() -> {
                    trimButton.setEnabled(true);
                    rangeText.setText(R.string.shake_bug_trim_failed);
                    if (listener != null) {
                        // A failed cut goes through the same callback as playback errors, with
                        // general media error codes.
                        listener.onErrorWhileViewingVideo(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                    }
                });
            }
        }, "ShakeBugTrim").start();
    }

    /**
     * Hands the reader the file behind the Uri. The descriptor is only read, so a failure to
     * close it afterwards loses nothing and is only logged.
     */
    private <T> T readSource(Uri uri, SourceReader<T> reader) throws IOException {
        // openFileDescriptor throws FileNotFoundException when it cannot open the Uri; the check
        // below covers a null return.
        ParcelFileDescriptor descriptor = getContext().getContentResolver().openFileDescriptor(uri, "r");
        if (descriptor == null) {
            throw new FileNotFoundException("No file behind " + uri);
        }
        // Closing this stream also closes the descriptor.
        FileInputStream in = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
        try {
            return reader.read(in.getChannel());
        } finally {
            try {
                in.close();
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Could not close " + uri, e);
            }
        }
    }

    private interface SourceReader<T> {
        T read(FileChannel channel) throws IOException;
    }

    /**
     * The longest track of the MP4, in milliseconds.
     */
    static long durationMs(FileChannel channel, String name) throws IOException {
        // Each track's duration is in its own timescale units, so it is scaled to milliseconds.
        // Example: 2700000 units at a timescale of 90000 gives 30000 ms. Integer division drops
        // any remainder.
        Movie movie = MovieCreator.build(channel, new ChannelSource(channel), name);
        long longest = 0;
        for (Track track : movie.getTracks()) {
            longest = Math.max(longest, track.getDuration() * 1000 / track.getTrackMetaData().getTimescale());
        }
        return longest;
    }

    /**
     * Writes the samples of every track between startMs (moved back to the video's key frame)
     * and endMs into destination.
     */
    static void cut(FileChannel channel, String name, File destination, long startMs, long endMs) throws IOException {
        Movie movie = MovieCreator.build(channel, new ChannelSource(channel), name);
        List<Track> tracks = movie.getTracks();
        // The tracks are taken out here and only their clipped forms are added back.
        movie.setTracks(new ArrayList<>());
        double start = startMs / 1000.0;
        double end = endMs / 1000.0;
        // The first track that lists sync samples moves the shared start. All tracks are then cut
        // from that same time, so they stay aligned.
        for (Track track : tracks) {
            if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                start = keyFrameTimeAtOrBefore(track, start);
                break;
            }
        }
        for (Track track : tracks) {
            long startSample = sampleAt(track, start);
            long endSample = sampleAt(track, end);
            // A track with no sample in the range is dropped. If every track is dropped, the
            // IOException below is thrown.
            if (endSample > startSample) {
                movie.addTrack(new ClippedTrack(track, startSample, endSample));
            }
        }
        if (movie.getTracks().isEmpty()) {
            throw new IOException("No sample between " + startMs + " and " + endMs + " ms");
        }
        DefaultMp4Builder builder = new DefaultMp4Builder();
        builder.setFragmenter(new ShakeBugTwoSecondIntersectionFinder(movie, 2));
        Container container = builder.build(movie);
        File folder = destination.getParentFile();
        // If the folder cannot be made, opening the stream below throws, and trim deletes and
        // reports.
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(destination)) {
            container.writeContainer(out.getChannel());
        }
    }

    /**
     * The index of the first sample that starts at or after the given time (the sample count if
     * none does).
     */
    private static long sampleAt(Track track, double seconds) {
        // Example: 1.5 s at a timescale of 1000 gives a target of 1500. With 33-unit samples,
        // sample 45 starts at 1485 and sample 46 at 1518, so 46 is returned. The end uses the same
        // rule, so the sample starting at or after the end is left out.
        long target = Math.round(seconds * track.getTrackMetaData().getTimescale());
        long[] durations = track.getSampleDurations();
        long time = 0;
        for (int i = 0; i < durations.length; i++) {
            if (time >= target) {
                return i;
            }
            time += durations[i];
        }
        return durations.length;
    }

    /**
     * Sync sample numbers count from 1.
     */
    private static double keyFrameTimeAtOrBefore(Track track, double seconds) {
        long timescale = track.getTrackMetaData().getTimescale();
        long target = Math.round(seconds * timescale);
        long[] syncSamples = track.getSyncSamples();
        long[] durations = track.getSampleDurations();
        long time = 0;
        long keyFrameTime = 0;
        // Index into syncSamples, which is walked in step with the samples and so must be in
        // ascending order.
        int next = 0;
        for (int i = 0; i < durations.length && next < syncSamples.length; i++) {
            // Sync sample numbers start at 1 while i starts at 0. Example at a timescale of 30,
            // one unit per sample, key frames {1, 31, 61}, target 1.5 s = 45: times 0 and 30 are
            // taken, 60 > 45 stops the walk, and the result is 1.0 s.
            if (syncSamples[next] == i + 1) {
                // Before any key frame at or before the target is found, keyFrameTime stays 0, so
                // the cut starts at the beginning.
                if (time > target) {
                    break;
                }
                keyFrameTime = time;
                next++;
            }
            time += durations[i];
        }
        return (double) keyFrameTime / timescale;
    }

    private static String formatTime(int ms) {
        int seconds = ms / 1000;
        // Minutes, seconds and tenths. Minutes get more than two digits past 99.
        return String.format(Locale.US, "%02d:%02d.%d", seconds / 60, seconds % 60, ms % 1000 / 100);
    }

    /**
     * Random access to the samples of an open file, as mp4parser reads them.
     */
    private static final class ChannelSource implements RandomAccessSource {
        private final FileChannel channel;

        ChannelSource(FileChannel channel) {
            this.channel = channel;
        }

        @Override
        public ByteBuffer get(long offset, long size) throws IOException {
            // Each read maps a read-only region of the file instead of copying it.
            return channel.map(FileChannel.MapMode.READ_ONLY, offset, size);
        }

        /**
         * Nothing to release here: readSource owns the channel and closes it.
         */
        @Override
        public void close() {
        }
    }
}
