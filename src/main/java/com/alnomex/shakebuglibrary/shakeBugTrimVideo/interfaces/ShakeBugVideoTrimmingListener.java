package com.alnomex.shakebuglibrary.shakeBugTrimVideo.interfaces;

import android.net.Uri;

/**
 * What ShakeBugVideoTrimmerView reports, always on the main thread.
 */
public interface ShakeBugVideoTrimmingListener {

    void onTrimStarted();

    void onVideoPrepared();

    /**
     * The Uri is the trimmed file's absolute path (its toString() is the plain path).
     */
    void onFinishedTrimming(Uri uri);

    /**
     * The codes are MediaPlayer's what/extra pair; a failed trim reports
     * MEDIA_ERROR_UNKNOWN / MEDIA_ERROR_IO.
     */
    void onErrorWhileViewingVideo(int what, int extra);
}
