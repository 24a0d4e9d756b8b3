/*
 * Stand-in for ML Kit's text recognition (com.google.mlkit:text-recognition), whose recogniser is
 * an Android-only native library: see TextRecognizer. Only the members the app calls.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap as it is; like the app, this stand-in only takes upright images (rotation 0). */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
