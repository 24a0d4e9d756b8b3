/*
 * Part of the stand-in for com.github.dhaval2404:imagepicker (see ImagePicker): a fragment without
 * a view, added to the calling fragment, that starts the system's chooser of the image picker
 * (ACTION_GET_CONTENT image/*) and the camera (ACTION_IMAGE_CAPTURE) for a result and hands the
 * image's Uri on to the calling fragment.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImagePickerFragment extends Fragment {

    private static final String TAG = "com.github.dhaval2404.imagepicker.ImagePickerFragment";
    private static final String ARG_REQUEST_CODE = "requestCode";
    private static final String ARG_CROP = "crop";
    private static final String ARG_PHOTO_PATH = "photoPath";
    private static final int PICK_IMAGE = 1;

    static void start(Fragment target, int requestCode, boolean crop) {
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putBoolean(ARG_CROP, crop);
        ImagePickerFragment picker = new ImagePickerFragment();
        picker.setArguments(args);
        target.getChildFragmentManager().beginTransaction().add(picker, TAG).commitNow();
        picker.launch();
    }

    private void launch() {
        Context context = requireContext();
        Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
        picker.setType("image/*");
        picker.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(picker, "Select Image");

        // The camera writes its photo into a file of the app's cache, shared through the app's
        // FileProvider (authority <package>.provider). Without the provider only the picker is
        // offered.
        try {
            File photo = new File(new File(context.getCacheDir(), "image_picker"), "IMG_" + System.currentTimeMillis() + ".jpg");
            File folder = photo.getParentFile();
            if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            Uri photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", photo);
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            camera.setClipData(ClipData.newRawUri("", photoUri));
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            requireArguments().putString(ARG_PHOTO_PATH, photo.getAbsolutePath());
        } catch (IllegalArgumentException | IOException e) {
            requireArguments().remove(ARG_PHOTO_PATH);
        }

        try {
            startActivityForResult(chooser, PICK_IMAGE);
        } catch (ActivityNotFoundException | SecurityException e) {
            finishWith(ImagePicker.RESULT_ERROR, error("No app can take or pick an image"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            deletePhoto();
            finishWith(Activity.RESULT_CANCELED, null);
            return;
        }
        // The picker answers with the image's Uri; the camera with nothing (or a thumbnail), its
        // photo being in the file it was given.
        Uri image = data != null ? data.getData() : null;
        if (image != null) {
            deletePhoto();
        } else {
            image = cameraPhoto(data);
        }
        if (image != null) {
            finishWith(Activity.RESULT_OK, new Intent().setData(image));
        } else {
            finishWith(ImagePicker.RESULT_ERROR, error("No image was taken"));
        }
    }

    /** The camera's photo as a file Uri; it stays in this process, so a file Uri is safe. */
    private Uri cameraPhoto(@Nullable Intent data) {
        String path = requireArguments().getString(ARG_PHOTO_PATH);
        if (path == null) {
            return null;
        }
        File photo = new File(path);
        if (photo.length() == 0 && data != null && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            // Some cameras only hand back a small bitmap.
            try (OutputStream out = new FileOutputStream(photo)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                return null;
            }
        }
        return photo.length() > 0 ? Uri.fromFile(photo) : null;
    }

    private void deletePhoto() {
        String path = requireArguments().getString(ARG_PHOTO_PATH);
        if (path != null) {
            new File(path).delete();
        }
    }

    private static Intent error(String message) {
        return new Intent().putExtra(ImagePicker.EXTRA_ERROR, message);
    }

    /** Leaves the calling fragment and hands it the result under its own request code. */
    @SuppressWarnings("deprecation")
    private void finishWith(int resultCode, @Nullable Intent data) {
        Fragment target = getParentFragment();
        int requestCode = requireArguments().getInt(ARG_REQUEST_CODE);
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (target != null) {
            target.onActivityResult(requestCode, resultCode, data);
        }
    }
}
