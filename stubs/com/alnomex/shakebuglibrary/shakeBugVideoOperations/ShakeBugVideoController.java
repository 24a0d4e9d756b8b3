/*
 * Stand-in for the device part of ShakeBugVideoCompress: the MediaCodec transcoder that decodes the
 * video and encodes it again at a lower bit rate, which needs a device's codecs. This one hands the
 * input on as the output: it copies the file byte for byte, reports the share copied as progress
 * and answers true once the whole file is written. The quality is accepted and not applied.
 */
package com.alnomex.shakebuglibrary.shakeBugVideoOperations;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ShakeBugVideoController {
    public static final int COMPRESS_QUALITY_LOW = 3;

    private ShakeBugVideoController() {
    }

    public interface ProgressListener {
        void onProgress(float percent);
    }

    /**
     * Returns false, leaving no partial output, when the source cannot be read or the
     * destination cannot be written.
     */
    public static boolean convertVideo(String sourcePath, String destinationPath, int quality, ProgressListener listener) {
        File source = new File(sourcePath);
        File destination = new File(destinationPath);
        long total = source.length();
        if (!source.isFile() || total == 0) {
            return false;
        }
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[64 * 1024];
            long copied = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                copied += read;
                listener.onProgress(copied * 100f / total);
            }
            if (copied != total) {
                destination.delete();
                return false;
            }
            return true;
        } catch (IOException e) {
            destination.delete();
            return false;
        }
    }
}
