package com.tw.evberex;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap or a long press on a RecyclerView row into a call with the row's adapter position.
 * It works from the RecyclerView it is added to, so the Context and RecyclerView given to the
 * constructor may be null (the screens build it in a field initialiser).
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    private final OnClickListener clickListener;
    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            // No double-tap listener, so two quick taps are two taps.
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.OnGestureListener() {
                public boolean onDown(@NonNull MotionEvent e) {
                    return false;
                }

                public void onShowPress(@NonNull MotionEvent e) {
                }

                public boolean onSingleTapUp(@NonNull MotionEvent e) {
                    return true;
                }

                public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float dx, float dy) {
                    return false;
                }

                public void onLongPress(@NonNull MotionEvent e) {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && rv.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                        clickListener.onLongClick(child, rv.getChildAdapterPosition(child));
                    }
                }

                public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float vx, float vy) {
                    return false;
                }
            });
        }
        // Every event goes to the detector, so it can time a long press and drop a tap that
        // turned into a scroll.
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (gestureDetector.onTouchEvent(e) && child != null
                && rv.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // The rows and the list keep their own touch handling (scrolling still works).
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
