/* Part of the ML Kit text-recognition stand-in (see TextRecognizer): the recognised text. */
package com.google.mlkit.vision.text;

public class Text {
    private final String text;

    Text(String text) {
        this.text = text;
    }

    /** All recognised lines, separated by "\n". */
    public String getText() {
        return text;
    }
}
