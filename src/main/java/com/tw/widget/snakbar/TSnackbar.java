package com.tw.widget.snakbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tw.solrovan.LayoutTsnackbarBinding;
import com.tw.solrovan.LayoutTsnackbarViewBinding;

/**
 * A message bar shown at the top of the screen: laid over the content view for a while, then
 * removed.
 */
public final class TSnackbar {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = LayoutTsnackbarViewBinding.inflate(inflater, parent, false).getRoot();
        LayoutTsnackbarBinding.inflate(inflater, view, true).tvSnackbar.setText(text);
    }

    /** Shows over the screen's content frame, found from any view on it. */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(view.getRootView().findViewById(android.R.id.content), text, duration);
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : 2750);
    }

    public void dismiss() {
        parent.removeView(view);
    }

    /** The bar's root view, named by layout_tsnackbar_view. */
    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(Context context) {
            super(context);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
