package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Two-pointer state that GestureTouchDetector drives: the previous event, the spans between the
 * two pointers then and now, the focus between them, and whether the gesture has started.
 */
final class RotateDetector {

    final Context context;
    final RotateListener listener;
    final float edgeSlop;
    boolean inProgress;
    // True while a pointer sits in the edge slop, so the gesture is held back.
    boolean pointerInEdgeSlop;
    MotionEvent prevEvent;
    float focusX;
    float focusY;
    // -1 until the listener computes it from the spans.
    float scaleFactor;
    float maxX;
    float maxY;
    long timeDelta;
    float minSpan;
    float maxSpan;
    private float currentSpan;
    private float previousSpan;

    RotateDetector(Context context, RotateListener listener) {
        this.context = context;
        this.listener = listener;
        this.edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    /**
     * Estimated raw X of the second pointer: the first pointer's raw X plus the offset between
     * the two pointers.
     */
    static float getSecondRawX(MotionEvent event) {
        return event.getRawX() + (event.getX(1) - event.getX(0));
    }

    /**
     * Estimated raw Y of the second pointer: the first pointer's raw Y plus the offset between
     * the two pointers.
     */
    static float getSecondRawY(MotionEvent event) {
        return event.getRawY() + (event.getY(1) - event.getY(0));
    }

    final float getCurrentSpan() {
        return currentSpan;
    }

    final float getPreviousSpan() {
        return previousSpan;
    }

    /**
     * Measures the first two pointers of the event against prevEvent.
     */
    final void updateFromEvent(MotionEvent event) {
        MotionEvent prev = prevEvent;
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        currentSpan = (float) Math.hypot(dx, dy);
        // prevEvent must be set first, and both events need at least two pointers, or getX(1)
        // throws.
        previousSpan = (float) Math.hypot(prev.getX(1) - prev.getX(0), prev.getY(1) - prev.getY(0));
        minSpan = Math.min(currentSpan, previousSpan);
        maxSpan = Math.max(currentSpan, previousSpan);
        // The focus is the midpoint of the two pointers. For pointers at x 60 and 260, dx is 200
        // and focusX is 160.
        focusX = event.getX(0) + dx * 0.5F;
        focusY = event.getY(0) + dy * 0.5F;
        timeDelta = event.getEventTime() - prev.getEventTime();
        scaleFactor = -1F;
    }

    final void reset() {
        if (prevEvent != null) {
            // A recycled event goes back to the pool, so the field is cleared to stop a second
            // recycle or a later read.
            prevEvent.recycle();
            prevEvent = null;
        }
        inProgress = false;
        pointerInEdgeSlop = false;
    }
}
