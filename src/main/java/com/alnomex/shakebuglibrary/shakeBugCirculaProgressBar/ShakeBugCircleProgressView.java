package com.alnomex.shakebuglibrary.shakeBugCirculaProgressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with value / maximum and writes the value in its
 * middle as the text mode says. Its callers set only the mode and the maximum, so the value
 * stays at its start, 0.
 */
public class ShakeBugCircleProgressView extends View {
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private ShakeBugTextMode textMode = ShakeBugTextMode.PERCENT;
    private float maxValue = 100f;
    private float value = 0f;

    public ShakeBugCircleProgressView(Context context) {
        this(context, null);
    }

    public ShakeBugCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(4 * density);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(4 * density);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.rgb(29, 211, 227));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextMode(ShakeBugTextMode textMode) {
        this.textMode = textMode;
        invalidate();
    }

    /**
     * A maximum of zero or less is ignored.
     */
    public void setMaxValue(float maxValue) {
        if (maxValue > 0) {
            this.maxValue = maxValue;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = rimPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        ring.set(inset, inset, size - inset, size - inset);
        ring.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        canvas.drawOval(ring, rimPaint);
        float share = Math.min(value / maxValue, 1f);
        canvas.drawArc(ring, -90, 360 * share, false, barPaint);
        if (textMode == ShakeBugTextMode.PERCENT) {
            String text = Math.round(share * 100) + "%";
            float baseline = ring.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, ring.centerX(), baseline, textPaint);
        }
    }
}
