package com.alnomex.shakebuglibrary.shakeBugVideoOperations;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses a video into a smaller MP4 with ShakeBugVideoController, one video at a time on a
 * worker thread. The listener hears of the start at once and of progress, success or failure on
 * the main thread.
 */
public class ShakeBugVideoCompress {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Compresses at the lowest quality, the one meant for bug-report uploads.
     */
    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        listener.onStart();
        EXECUTOR.execute(() -> {
            boolean done = ShakeBugVideoController.convertVideo(srcPath, destPath,
                    ShakeBugVideoController.COMPRESS_QUALITY_LOW,
                    percent -> mainHandler.post(() -> listener.onProgress(percent)));
            mainHandler.post(() -> {
                if (done) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            });
        });
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
