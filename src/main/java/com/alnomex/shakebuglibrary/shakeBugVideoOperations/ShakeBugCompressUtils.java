package com.alnomex.shakebuglibrary.shakeBugVideoOperations;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class ShakeBugCompressUtils {
    private static final String TAG = "ShakeBugCompress";
    static final String LOG_FILE_NAME = "shakebug_compress_log.txt";

    /**
     * Appends text as it is (the caller adds any line break) to the compression log in the app's
     * files folder. A failed write is only logged.
     */
    public static void writeFile(Context context, String text) {
        File logFile = new File(context.getFilesDir(), LOG_FILE_NAME);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(logFile, true), StandardCharsets.UTF_8)) {
            writer.write(text);
        } catch (IOException e) {
            Log.w(TAG, "Could not write the compression log", e);
        }
    }
}
