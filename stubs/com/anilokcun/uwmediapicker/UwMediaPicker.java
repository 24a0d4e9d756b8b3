/*
 * Stand-in for com.anilokcun:uwmediapicker, a gallery picker that no registry serves here. This
 * one lets the user pick through the system's picker (ACTION_GET_CONTENT, answered through the
 * calling activity's result registry) and hands back the chosen item's file path: the media
 * store's path when that file can be read, otherwise a copy in the app's cache folder
 * "uwmediapicker". Its callers pick one item. A cancelled pick calls nothing back.
 */
package com.anilokcun.uwmediapicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UwMediaPicker {
    /**
     * The picker's callers are written against a Kotlin companion object, so they reach with()
     * through a static field of that name.
     */
    public static final Starter Companion = new Starter();
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final ComponentActivity activity;
    private GalleryMode galleryMode = GalleryMode.ImageGallery;

    public enum GalleryMode {
        ImageGallery("image/*"),
        VideoGallery("video/*");

        final String mimeType;

        GalleryMode(String mimeType) {
            this.mimeType = mimeType;
        }
    }

    public static final class Starter {
        private Starter() {
        }

        public UwMediaPicker with(ComponentActivity activity) {
            return new UwMediaPicker(activity);
        }
    }

    private UwMediaPicker(ComponentActivity activity) {
        this.activity = activity;
    }

    public UwMediaPicker setGalleryMode(GalleryMode galleryMode) {
        this.galleryMode = galleryMode;
        return this;
    }

    /**
     * Its callers ask for one item, which is what this picker gives.
     */
    public UwMediaPicker setMaxSelectableMediaCount(int maxSelectableMediaCount) {
        return this;
    }

    /**
     * Opens the system picker; onMediaSelected gets the chosen item when it can be read.
     */
    public void launch(Function1<? super List<UwMediaPickerMediaModel>, Unit> onMediaSelected) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(galleryMode.mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE);
        AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(
                "uwmediapicker_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher.get().unregister();
                    Intent data = result.getData();
                    if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
                        return;
                    }
                    String path = filePath(data.getData());
                    if (path != null) {
                        onMediaSelected.invoke(Collections.singletonList(new UwMediaPickerMediaModel(path)));
                    }
                }));
        launcher.get().launch(pick);
    }

    /**
     * Null when the item cannot be read.
     */
    private String filePath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String storedPath = queryString(uri, MediaStore.MediaColumns.DATA);
        if (storedPath != null && new File(storedPath).canRead()) {
            return storedPath;
        }
        return copyToCache(uri);
    }

    private String copyToCache(Uri uri) {
        String name = queryString(uri, OpenableColumns.DISPLAY_NAME);
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "media";
        }
        File folder = new File(activity.getCacheDir(), "uwmediapicker");
        folder.mkdirs();
        File copy = new File(folder, System.currentTimeMillis() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_"));
        InputStream in = null;
        try (OutputStream out = new FileOutputStream(copy)) {
            in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                copy.delete();
                return null;
            }
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            copy.delete();
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * The stream was only read, so a failure to close it loses nothing.
     */
    private static void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException | RuntimeException e) {
            // Nothing to recover.
        }
    }

    private String queryString(Uri uri, String column) {
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            // A provider without that column, or one that refuses the query.
        }
        return null;
    }
}
