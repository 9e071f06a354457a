/*
 * Recognises a two-finger gesture with a RotateDetector and reports scale and focus through the
 * shared GestureCallback. onTouchEvent drives the detector's state by hand. When a second finger
 * goes down, it sets the screen bounds and starts the gesture, unless a finger lies within
 * edgeSlop of the screen edge. In that case later moves are checked until neither finger is near
 * the edge. While the gesture runs, moves go to GestureListener.onRotate and a lifted finger ends
 * it.
 */
package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

final class GestureTouchDetector extends TouchDetector {

    private RotateDetector rotateDetector;

    public GestureTouchDetector(Context context) {
        // The listener gets this object back so that it can reach the GestureCallback held in
        // listener.
        rotateDetector = new RotateDetector(context, new GestureListener(this));
    }

    @Override
    public final boolean isActive() {
        return rotateDetector.inProgress;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        RotateDetector detector = rotateDetector;
        float edgeSlop;
        float maxX;
        boolean firstInSlop;
        boolean secondInSlop;
        // While a gesture runs, only move, cancel and pointer-up change anything; every other
        // action falls to default.
        if (detector.inProgress)
            switch (event.getAction()) {
                default:
                    break;

                case MotionEvent.ACTION_MOVE:
                    detector.updateFromEvent(event);
                    // A move is forwarded only when minSpan / maxSpan exceeds 0.67; for example,
                    // 0.7 passes and 0.6 does not. prevEvent is recycled and replaced by a copy of
                    // this event only when the callback returns true; otherwise the older event is
                    // kept.
                    if (detector.minSpan / detector.maxSpan > 0.67F &&
                            detector.listener.onRotate(detector)) {
                        detector.prevEvent.recycle();
                        detector.prevEvent = MotionEvent.obtain(event);
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    detector.reset();
                    break;

                // getAction() keeps the pointer-index bits, so these labels match only when the
                // lifted pointer has index 0 or index 1.
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_POINTER_2_UP:
                    detector.updateFromEvent(event);
                    // Takes the index of the lifted pointer. For example, action 0x106 gives
                    // (0x106 & 0xff00) >> 8 = 1, so focus moves to pointer 0.
                    int upIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    // Focus on the pointer that stays down
                    int downIndex = 0;
                    if (upIndex == 0)
                        downIndex = 1;
                    detector.focusX = event.getX(downIndex);
                    detector.focusY = event.getY(downIndex);
                    detector.reset();
                    break;
            }
        else
        if (event.getAction() == MotionEvent.ACTION_MOVE && detector.pointerInEdgeSlop) {
            edgeSlop = detector.edgeSlop;
            maxX = detector.maxX;
            float maxY = detector.maxY;
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            float secondRawX = RotateDetector.getSecondRawX(event);
            float secondRawY = RotateDetector.getSecondRawY(event);
            firstInSlop = false;
            // firstInSlop means the raw first pointer is outside the slop-shrunk screen;
            // secondInSlop means the estimated second pointer is.
            if (rawX < edgeSlop || rawY < edgeSlop || rawX > maxX || rawY > maxY)
                firstInSlop = true;
            secondInSlop = false;
            if (secondRawX < edgeSlop || secondRawY < edgeSlop || secondRawX > maxX || secondRawY > maxY)
                secondInSlop = true;
            if (firstInSlop && secondInSlop) {
                detector.focusX = -1F;
                detector.focusY = -1F;
            } else
            if (firstInSlop) {
                detector.focusX = event.getX(1);
                detector.focusY = event.getY(1);
            } else
            if (secondInSlop) {
                detector.focusX = event.getX(0);
                detector.focusY = event.getY(0);
            } else {
                detector.pointerInEdgeSlop = false;
                detector.inProgress = true;
            }
        } else
        if ((event.getAction() == MotionEvent.ACTION_POINTER_DOWN || event.getAction() == MotionEvent.ACTION_POINTER_2_DOWN) && event.getPointerCount() >= 2) {
            DisplayMetrics displayMetrics = detector.context.getResources().getDisplayMetrics();
            detector.maxX = displayMetrics.widthPixels - detector.edgeSlop;
            detector.maxY = displayMetrics.heightPixels - detector.edgeSlop;
            // prevEvent and timeDelta are assigned after reset, so reset cannot undo them before
            // the first update.
            detector.reset();
            detector.prevEvent = MotionEvent.obtain(event);
            detector.timeDelta = 0L;
            detector.updateFromEvent(event);
            edgeSlop = detector.edgeSlop;
            maxX = detector.maxX;
            float maxY = detector.maxY;
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            float secondRawX = RotateDetector.getSecondRawX(event);
            float secondRawY = RotateDetector.getSecondRawY(event);
            firstInSlop = false;
            if (rawX < edgeSlop || rawY < edgeSlop || rawX > maxX || rawY > maxY)
                firstInSlop = true;
            secondInSlop = false;
            if (secondRawX < edgeSlop || secondRawY < edgeSlop || secondRawX > maxX || secondRawY > maxY)
                secondInSlop = true;
            if (firstInSlop && secondInSlop) {
                detector.focusX = -1F;
                detector.focusY = -1F;
                detector.pointerInEdgeSlop = true;
            } else
            if (firstInSlop) {
                detector.focusX = event.getX(1);
                detector.focusY = event.getY(1);
                detector.pointerInEdgeSlop = true;
            } else
            if (secondInSlop) {
                detector.focusX = event.getX(0);
                detector.focusY = event.getY(0);
                detector.pointerInEdgeSlop = true;
            } else {
                detector.inProgress = true;
            }
        } else
        if ((event.getAction() == MotionEvent.ACTION_POINTER_UP || event.getAction() == MotionEvent.ACTION_POINTER_2_UP) && detector.pointerInEdgeSlop) {
            int upIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            int downIndex = 0;
            if (upIndex == 0)
                downIndex = 1;
            detector.focusX = event.getX(downIndex);
            detector.focusY = event.getY(downIndex);
        }
        // The event is always reported as consumed, whichever branch ran.
        return true;
    }

}
