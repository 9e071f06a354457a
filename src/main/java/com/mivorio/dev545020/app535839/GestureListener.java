package com.mivorio.dev545020.app535839;

/**
 * Turns RotateDetector updates into scale callbacks for the owning GestureTouchDetector's
 * listener.
 */
final class GestureListener extends RotateListenerAdapter {

    final GestureTouchDetector touchDetector;

    GestureListener(GestureTouchDetector gesturetouchdetector) {
        touchDetector = gesturetouchdetector;
    }

    @Override
    public final boolean onRotate(RotateDetector rotatedetector) {
        GestureCallback scalelistener = touchDetector.listener;
        rotatedetector.getCurrentSpan();
        rotatedetector.getPreviousSpan();
        // A scaleFactor of -1 marks a value not yet computed, so it is computed from the spans. A
        // previous span of 0 would give an infinite or NaN factor.
        if (rotatedetector.scaleFactor == -1F)
            rotatedetector.scaleFactor = rotatedetector.getCurrentSpan() / rotatedetector.getPreviousSpan();
        return scalelistener.onScale(rotatedetector.scaleFactor, rotatedetector.focusX, rotatedetector.focusY);
    }
}
