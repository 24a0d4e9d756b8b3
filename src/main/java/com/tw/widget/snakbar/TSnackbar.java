package com.tw.widget.snakbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tw.solrovan.LayoutTsnackbarBinding;
import com.tw.solrovan.LayoutTsnackbarViewBinding;

/**
 * A snackbar shown at the top of the screen: a message and an optional action, laid over the
 * content view for a while, then removed.
 */
public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final int SHORT_MS = 1500;
    private static final int LONG_MS = 2750;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final LayoutTsnackbarBinding content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int duration;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = LayoutTsnackbarViewBinding.inflate(inflater, parent, false).getRoot();
        content = LayoutTsnackbarBinding.inflate(inflater, view, true);
        content.tvSnackbar.setText(text);
        content.btnSnackbar.setVisibility(View.GONE);
    }

    /** Finds the screen's content frame from any view on it. */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        View content = view.getRootView().findViewById(android.R.id.content);
        ViewGroup parent = content instanceof ViewGroup ? (ViewGroup) content : (ViewGroup) view.getRootView();
        return new TSnackbar(parent, text, duration);
    }

    public TSnackbar setAction(CharSequence text, View.OnClickListener listener) {
        content.btnSnackbar.setText(text);
        content.btnSnackbar.setVisibility(View.VISIBLE);
        content.btnSnackbar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        return this;
    }

    public View getView() {
        return view;
    }

    public boolean isShown() {
        return view.getParent() != null;
    }

    public void show() {
        if (!isShown()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            parent.addView(view, params);
        }
        if (duration != LENGTH_INDEFINITE) {
            handler.postDelayed(this::dismiss, duration == LENGTH_SHORT ? SHORT_MS : duration == LENGTH_LONG ? LONG_MS : duration);
        }
    }

    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (isShown()) {
            parent.removeView(view);
        }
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
