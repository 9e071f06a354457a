/*
 * Passes the platform ScaleGestureDetector's scale callback on to GestureCallback. Returning false
 * lets the platform detector keep adding up movement until an event is handled.
 */
package com.mivorio.dev545020.app535839;

import android.view.ScaleGestureDetector;

final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ScaleTouchDetector scaleDetector;

    ScaleListener(ScaleTouchDetector scaleDetector) {
        this.scaleDetector = scaleDetector;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        return scaleDetector.listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
    }

}
