package com.mivorio.dev545020.app535839;

import android.view.ScaleGestureDetector;

/**
 * Passes platform scale updates to the owning ScaleTouchDetector's listener.
 */
final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ScaleTouchDetector scaleDetector;

    ScaleListener(ScaleTouchDetector scaletouchdetector) {
        scaleDetector = scaletouchdetector;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scalegesturedetector) {
        GestureCallback scalelistener = scaleDetector.listener;
        scalegesturedetector.getCurrentSpan();
        scalegesturedetector.getPreviousSpan();
        // The listener's return value decides whether the platform detector treats this update as
        // consumed.
        return scalelistener.onScale(scalegesturedetector.getScaleFactor(), scalegesturedetector.getFocusX(), scalegesturedetector.getFocusY());
    }

}
