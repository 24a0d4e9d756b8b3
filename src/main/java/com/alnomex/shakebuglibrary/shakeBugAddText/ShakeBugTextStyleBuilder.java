package com.alnomex.shakebuglibrary.shakeBugAddText;

import android.widget.TextView;

/**
 * The look of a text added to or edited in ShakeBugPhotoEditor. Only what was set is applied, so
 * an edit that sets the colour keeps the text's background.
 */
public class ShakeBugTextStyleBuilder {
    private Integer textColor;
    private Integer backgroundColor;

    public ShakeBugTextStyleBuilder withTextColor(int color) {
        textColor = color;
        return this;
    }

    public ShakeBugTextStyleBuilder withBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    void applyStyle(TextView textView) {
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        if (backgroundColor != null) {
            textView.setBackgroundColor(backgroundColor);
        }
    }
}
