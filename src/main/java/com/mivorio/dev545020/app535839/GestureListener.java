/*
 * Passes RotateDetector callbacks on to the GestureCallback. When scaleFactor holds -1, it first
 * sets scaleFactor to current span over previous span, for example 300/200 = 1.5.
 */
package com.mivorio.dev545020.app535839;

final class GestureListener extends RotateListenerAdapter {

    final GestureTouchDetector touchDetector;

    GestureListener(GestureTouchDetector touchDetector) {
        this.touchDetector = touchDetector;
    }

    @Override
    public final boolean onRotate(RotateDetector detector) {
        if (detector.scaleFactor == -1F)
            detector.scaleFactor = detector.getCurrentSpan() / detector.getPreviousSpan();
        return touchDetector.listener.onScale(detector.scaleFactor, detector.focusX, detector.focusY);
    }
}
