/*
 * Stand-in for ImagePicker of com.github.dhaval2404:imagepicker, which no registry here serves.
 * Only what the app calls: with(Fragment).crop().start(requestCode), RESULT_ERROR and getError.
 * It offers the system's camera and image picker; the image's Uri comes back to the fragment's
 * onActivityResult(requestCode, RESULT_OK, data) as data.getData(). There is no crop screen: an
 * image asked for with crop() comes back whole.
 */
package com.github.dhaval2404.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {

    /** Result code of a pick that failed; getError tells why. */
    public static final int RESULT_ERROR = 64;

    static final String EXTRA_ERROR = "com.github.dhaval2404.imagepicker.extra.ERROR";

    private ImagePicker() {
    }

    /** The picked image goes back to this fragment's onActivityResult. */
    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    /** The message of a RESULT_ERROR result. */
    public static String getError(Intent data) {
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        return error != null ? error : "Could not get the image";
    }

    public static class Builder {
        private final Fragment fragment;
        private boolean crop;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        /** Accepted; this stand-in has no crop screen and hands the whole image back. */
        public Builder crop() {
            crop = true;
            return this;
        }

        /** Offers camera and picker; the result reaches the fragment under requestCode. */
        public void start(int requestCode) {
            ImagePickerFragment.start(fragment, requestCode, crop);
        }
    }
}
