/*
 * Stand-in for ML Kit's text recogniser: the served com.google.mlkit:text-recognition 16.0.1 runs
 * an Android-only native library, so this one hands the image to Tesseract (tess4j, with Debian's
 * tesseract-ocr and its English data, TESSDATA_PREFIX or /usr/share/tesseract-ocr/5/tessdata). As
 * with ML Kit, the work runs off the main thread and the listeners are called on it.
 */
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import net.sourceforge.tess4j.Tesseract;

import java.awt.image.BufferedImage;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TextRecognizer {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "TextRecognizer");
        t.setDaemon(true);
        return t;
    });

    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return Tasks.call(WORKER, () -> {
            BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            picture.setRGB(0, 0, width, height, pixels, 0, width);
            Tesseract tesseract = new Tesseract();
            String data = System.getenv("TESSDATA_PREFIX");
            tesseract.setDatapath(data != null ? data : "/usr/share/tesseract-ocr/5/tessdata");
            tesseract.setLanguage("eng");
            return new Text(tesseract.doOCR(picture).trim());
        });
    }
}
