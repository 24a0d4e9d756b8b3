package com.alnomex.shakebuglibrary.shakeBugCirculaProgressBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The details screen's progress ring. Its caller sets only the text mode and the maximum and
 * never shows it, so it holds them and draws nothing.
 */
public class ShakeBugCircleProgressView extends View {
    private ShakeBugTextMode textMode = ShakeBugTextMode.PERCENT;
    private float maxValue = 100f;

    public ShakeBugCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextMode(ShakeBugTextMode textMode) {
        this.textMode = textMode;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }
}
