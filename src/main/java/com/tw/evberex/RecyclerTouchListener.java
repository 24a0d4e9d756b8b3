package com.tw.evberex;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap or a long press on a RecyclerView row into a call with the row's adapter position.
 * The Context and RecyclerView given to the constructor may be null (the screens build this in a
 * field initialiser): the listener then works from the RecyclerView it is added to, creating its
 * GestureDetector from that view's context on the first touch.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    private final OnClickListener clickListener;
    /** The RecyclerView the current gesture detector belongs to. */
    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, OnClickListener clickListener) {
        this.clickListener = clickListener;
        if (recyclerView != null) {
            bindTo(context != null ? context : recyclerView.getContext(), recyclerView);
        }
    }

    private void bindTo(Context context, RecyclerView rv) {
        recyclerView = rv;
        // A plain OnGestureListener (no double-tap listener), so two quick taps are two taps.
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(@NonNull MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                int position = positionOf(rv, child);
                if (position != RecyclerView.NO_POSITION && clickListener != null) {
                    clickListener.onLongClick(child, position);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    private static int positionOf(RecyclerView rv, View child) {
        return child == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(child);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            bindTo(rv.getContext(), rv);
        }
        // Every event goes to the detector, so it can time a long press and drop a tap that
        // turned into a scroll.
        boolean tapped = gestureDetector.onTouchEvent(e);
        if (tapped && clickListener != null) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            int position = positionOf(rv, child);
            if (position != RecyclerView.NO_POSITION) {
                clickListener.onClick(child, position);
            }
        }
        // The row and the list keep their own touch handling (scrolling still works).
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
