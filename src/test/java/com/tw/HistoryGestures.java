/*
 * Simulates finger gestures on a RecyclerView by sending raw MotionEvents to the list, so the
 * rows' swipe handling sees real down, move and up sequences.
 */
package com.tw;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/** A finger on the history lists, whose rows the swipe listener handles from raw touches. */
public final class HistoryGestures {

    private HistoryGestures() {
    }

    /** Slides the row's foreground to the left by a finger, then taps the uncovered delete. */
    public static void swipeAndDelete(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Starts 10 px inside the list's right edge, at the row's vertical centre.
        float x = list.getWidth() - 10;
        float y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves of 20 px carry the finger 200 px left, and the up lands at x - 200.
        for (int step = 1; step <= 10; step++) {
            touch(list, MotionEvent.ACTION_MOVE, x - 20 * step, y);
        }
        touch(list, MotionEvent.ACTION_UP, x - 200, y);
        // One second of looper time lets the swipe finish before the delete view is located.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View delete = row.findViewById(R.id.rcv_delete);
        int[] at = new int[2];
        int[] origin = new int[2];
        delete.getLocationInWindow(at);
        // The difference of the two window positions gives the delete view's centre in list
        // coordinates, which is what dispatchTouchEvent expects.
        list.getLocationInWindow(origin);
        tap(list, at[0] - origin[0] + delete.getWidth() / 2f, at[1] - origin[1] + delete.getHeight() / 2f);
    }

    public static void tap(RecyclerView list, float x, float y) {
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        // Returns the event to the pool, so it must not be used after this.
        event.recycle();
    }
}
