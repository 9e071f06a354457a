/*
 * Base for detectors that take MotionEvents and report scale steps through listener.
 */
package com.mivorio.dev545020.app535839;

import android.view.MotionEvent;

public abstract class TouchDetector {

    GestureCallback listener;

    public abstract boolean isActive();

    public abstract boolean onTouchEvent(MotionEvent event);
}
