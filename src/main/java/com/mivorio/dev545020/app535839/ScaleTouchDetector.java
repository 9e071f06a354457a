/*
 * Implements TouchDetector with the platform ScaleGestureDetector, which receives every event and
 * calls ScaleListener, so scale steps reach the same GestureCallback; isActive returns
 * isInProgress.
 */
package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

final class ScaleTouchDetector extends TouchDetector {

    private ScaleGestureDetector scaleDetector;

    public ScaleTouchDetector(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    @Override
    public final boolean isActive() {
        return scaleDetector.isInProgress();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return scaleDetector.onTouchEvent(event);
    }

}
