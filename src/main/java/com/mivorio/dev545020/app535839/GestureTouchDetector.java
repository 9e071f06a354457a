package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

/**
 * Two-finger scale detector driven by RotateDetector. It tracks whether touches near the screen
 * edge are reliable and, if so, which pointer to use as the focus.
 */
final class GestureTouchDetector extends TouchDetector {

    private RotateDetector rotateDetector;

    public GestureTouchDetector(Context context) {
        new RotateListenerAdapter();
        rotateDetector = new RotateDetector(context, new GestureListener(this));
    }

    @Override
    public final boolean isActive() {
        return rotateDetector.inProgress;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        RotateDetector detector = rotateDetector;
        int native_action = 2;
        float f;
        float f1;
        boolean flag;
        boolean flag1;
        // While a gesture runs, move events update the scale, and cancel or pointer-up events end
        // it.
        if (detector.inProgress)
            switch (event.getAction()) {
                default:
                    break;

                case 2:
                    detector.updateFromEvent(event);
                    // Scale updates only when the smaller span is over 67% of the larger.
                    // prevEvent advances only when the listener consumes the update, so unconsumed
                    // motion adds up.
                    if ((0.0F + detector.minSpan) / detector.maxSpan > 0.67F &&
                            detector.listener.onRotate(detector)) {
                        detector.prevEvent.recycle();
                        detector.prevEvent = MotionEvent.obtain(event);
                    }
                    break;

                case 3:
                    if (!detector.pointersValid) {
                        RotateListener listener = detector.listener;
                    }
                    detector.reset();
                    break;

                case 6:
                case 262:
                    detector.updateFromEvent(event);
                    // The high byte of the action holds the pointer index that went up.
                    native_action = event.getAction() & 0xff00;
                    int i = native_action >> 8;
                    // Focus on the pointer that stays down
                    int j = 0;
                    if (i == 0)
                        j = 1;
                    detector.focusX = event.getX(j);
                    detector.focusY = event.getY(j);
                    if (!detector.pointersValid) {
                        RotateListener listener = detector.listener;
                    }
                    detector.reset();
                    break;
            }
        else
        if (event.getAction() == native_action && detector.pointersValid) {
            f = detector.edgeSlop;
            f1 = detector.maxX;
            float f3 = detector.maxY;
            float f5 = event.getRawX();
            float f7 = event.getRawY();
            float f9 = RotateDetector.getMidX(event);
            float f11 = RotateDetector.getMidY(event);
            flag = false;
            // flag means the raw first pointer is outside the slop-shrunk screen; flag1 means the
            // estimated second pointer is.
            if (f5 < f || f7 < f || f5 > f1 || f7 > f3)
                flag = true;
            flag1 = false;
            if (f9 < f || f11 < f || f9 > f1 || f11 > f3)
                flag1 = true;
            // If both are bad, the focus is unknown and set to -1. If one is bad, the other
            // pointer becomes the focus.
            if (flag && flag1) {
                detector.focusX = -1F;
                detector.focusY = -1F;
            } else
            if (flag) {
                detector.focusX = event.getX(1);
                detector.focusY = event.getY(1);
            } else
            if (flag1) {
                detector.focusX = event.getX(0);
                detector.focusY = event.getY(0);
            } else {
                // Both pointers are clear of the edges, so the gesture starts.
                detector.pointersValid = false;
                RotateListener listener = detector.listener;
                detector.inProgress = true;
            }
        } else
        if ((event.getAction() == 5 || event.getAction() == 261) && event.getPointerCount() >= 2) {
            DisplayMetrics displaymetrics1 = detector.context.getResources().getDisplayMetrics();
            detector.maxX = (float) displaymetrics1.widthPixels - detector.edgeSlop;
            detector.maxY = (float) displaymetrics1.heightPixels - detector.edgeSlop;
            detector.reset();
            detector.prevEvent = MotionEvent.obtain(event);
            detector.timeDelta = 0L;
            detector.updateFromEvent(event);
            f = detector.edgeSlop;
            f1 = detector.maxX;
            float f2 = detector.maxY;
            float f4 = event.getRawX();
            float f6 = event.getRawY();
            float f8 = RotateDetector.getMidX(event);
            float f10 = RotateDetector.getMidY(event);
            flag = false;
            if (f4 < f || f6 < f || f4 > f1 || f6 > f2)
                flag = true;
            flag1 = false;
            if (f8 < f || f10 < f || f8 > f1 || f10 > f2)
                flag1 = true;
            if (flag && flag1) {
                detector.focusX = -1F;
                detector.focusY = -1F;
                detector.pointersValid = true;
            } else
            if (flag) {
                detector.focusX = event.getX(1);
                detector.focusY = event.getY(1);
                detector.pointersValid = true;
            } else
            if (flag1) {
                detector.focusX = event.getX(0);
                detector.focusY = event.getY(0);
                detector.pointersValid = true;
            } else {
                RotateListener listener = detector.listener;
                detector.inProgress = true;
            }
        } else
        if ((event.getAction() == 6 || event.getAction() == 262) && detector.pointersValid) {
            int k = event.getAction() & 0xff00;
            int l = k >> 8;
            int i1 = 0;
            if (l == 0)
                i1 = 1;
            detector.focusX = event.getX(i1);
            detector.focusY = event.getY(i1);
        }
        // Always reports the event as handled.
        return true;
    }

}
