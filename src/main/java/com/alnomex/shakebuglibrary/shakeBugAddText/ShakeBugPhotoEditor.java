package com.alnomex.shakebuglibrary.shakeBugAddText;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws over the image of an ImageView that sits in a FrameLayout: strokes and shapes on a layer
 * just above the image, texts above that (tap a text to edit it).
 * saveAsBitmap renders the image with everything drawn on it at the image's own size.
 */
public class ShakeBugPhotoEditor {
    private final FrameLayout parentView;
    private final ImageView sourceImage;
    private final DrawingLayer drawingLayer;
    /** The texts this editor added. */
    private final List<TextView> texts = new ArrayList<>();
    private OnPhotoEditorListener onPhotoEditorListener;

    public interface OnPhotoEditorListener {
        /**
         * A text was tapped: rootView is its view, for editText.
         */
        void onEditTextChangeListener(View rootView, String text, int colorCode);
    }

    public ShakeBugPhotoEditor(FrameLayout parentView, ImageView sourceImage) {
        this.parentView = parentView;
        this.sourceImage = sourceImage;
        drawingLayer = new DrawingLayer(parentView.getContext());
        parentView.addView(drawingLayer, parentView.indexOfChild(sourceImage) + 1,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener onPhotoEditorListener) {
        this.onPhotoEditorListener = onPhotoEditorListener;
    }

    /**
     * Off, touches on the image draw nothing; texts can still be edited.
     */
    public void setBrushDrawingMode(boolean brushDrawingMode) {
        drawingLayer.drawingEnabled = brushDrawingMode;
    }

    /**
     * Applies to the strokes that follow; a null builder keeps the current one.
     */
    public void setShape(ShakeBugShapeBuilder shapeBuilder) {
        if (shapeBuilder != null) {
            drawingLayer.shapeBuilder = shapeBuilder;
        }
    }

    /**
     * Adds the text in the middle of the image. Empty text adds nothing.
     */
    public void addText(String text, ShakeBugTextStyleBuilder styleBuilder) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context context = parentView.getContext();
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        if (styleBuilder != null) {
            styleBuilder.applyStyle(textView);
        }
        textView.setOnClickListener(view -> {
            if (onPhotoEditorListener != null) {
                TextView tapped = (TextView) view;
                onPhotoEditorListener.onEditTextChangeListener(tapped, tapped.getText().toString(), tapped.getCurrentTextColor());
            }
        });
        parentView.addView(textView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        texts.add(textView);
    }

    /**
     * Changes a text this editor added; other views are left alone. Empty text keeps the old
     * text.
     */
    public void editText(View view, String text, ShakeBugTextStyleBuilder styleBuilder) {
        if (!(view instanceof TextView) || !texts.contains(view)) {
            return;
        }
        TextView textView = (TextView) view;
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        if (styleBuilder != null) {
            styleBuilder.applyStyle(textView);
        }
    }

    /**
     * Removes every stroke and text.
     */
    public void clearAllViews() {
        for (TextView text : texts) {
            parentView.removeView(text);
        }
        texts.clear();
        drawingLayer.strokes.clear();
        drawingLayer.invalidate();
    }

    /**
     * The image with the strokes and texts drawn on it, at the image's pixel size; what lies
     * outside the image is left out. Before the editor is laid out, or without an image, it
     * returns the image as it is (null without one).
     */
    public Bitmap saveAsBitmap() {
        Drawable source = sourceImage.getDrawable();
        Bitmap sourceBitmap = source instanceof BitmapDrawable ? ((BitmapDrawable) source).getBitmap() : null;
        int width = parentView.getWidth();
        int height = parentView.getHeight();
        if (width == 0 || height == 0 || source == null
                || source.getIntrinsicWidth() <= 0 || source.getIntrinsicHeight() <= 0) {
            return sourceBitmap;
        }
        Bitmap whole = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        parentView.draw(new Canvas(whole));
        RectF shown = new RectF(0, 0, source.getIntrinsicWidth(), source.getIntrinsicHeight());
        sourceImage.getImageMatrix().mapRect(shown);
        shown.offset(sourceImage.getLeft() + sourceImage.getPaddingLeft(), sourceImage.getTop() + sourceImage.getPaddingTop());
        Rect crop = new Rect();
        shown.round(crop);
        if (!crop.intersect(0, 0, width, height)) {
            return sourceBitmap;
        }
        Bitmap image = Bitmap.createBitmap(whole, crop.left, crop.top, crop.width(), crop.height());
        int outWidth = sourceBitmap != null ? sourceBitmap.getWidth() : source.getIntrinsicWidth();
        int outHeight = sourceBitmap != null ? sourceBitmap.getHeight() : source.getIntrinsicHeight();
        if (image.getWidth() == outWidth && image.getHeight() == outHeight) {
            return image;
        }
        return Bitmap.createScaledBitmap(image, outWidth, outHeight, true);
    }

    private static final class Stroke {
        final ShakeBugShapeBuilder.ShapeType type;
        final Paint paint;
        final Path path = new Path();
        float startX;
        float startY;
        float endX;
        float endY;

        Stroke(ShakeBugShapeBuilder.ShapeType type, Paint paint, float x, float y) {
            this.type = type;
            this.paint = paint;
            startX = endX = x;
            startY = endY = y;
            path.moveTo(x, y);
            // A tap without a move still leaves a dot.
            path.lineTo(x, y);
        }

        void moveTo(float x, float y) {
            path.lineTo(x, y);
            endX = x;
            endY = y;
        }

        void draw(Canvas canvas) {
            RectF bounds = new RectF(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX), Math.max(startY, endY));
            switch (type) {
                case LINE:
                    canvas.drawLine(startX, startY, endX, endY, paint);
                    break;
                case OVAL:
                    canvas.drawOval(bounds, paint);
                    break;
                case RECTANGLE:
                    canvas.drawRect(bounds, paint);
                    break;
                default:
                    canvas.drawPath(path, paint);
                    break;
            }
        }
    }

    /**
     * The layer the strokes are drawn on, between the image and the texts.
     */
    private static final class DrawingLayer extends View {
        private final float strokeWidth;
        final List<Stroke> strokes = new ArrayList<>();
        ShakeBugShapeBuilder shapeBuilder = new ShakeBugShapeBuilder();
        boolean drawingEnabled;
        private Stroke current;

        DrawingLayer(Context context) {
            super(context);
            strokeWidth = 4 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!drawingEnabled) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(strokeWidth);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setColor(shapeBuilder.getShapeColor());
                    current = new Stroke(shapeBuilder.getShapeType(), paint, x, y);
                    strokes.add(current);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (current != null) {
                        current.moveTo(x, y);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (current != null) {
                        current.moveTo(x, y);
                        current = null;
                        performClick();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    strokes.remove(current);
                    current = null;
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Stroke stroke : strokes) {
                stroke.draw(canvas);
            }
        }
    }
}
