/*
 * Receives one scale step and its focus point; returning true marks the step handled.
 */
package com.mivorio.dev545020.app535839;

public interface GestureCallback {

    boolean onScale(float scaleFactor, float focusX, float focusY);
}
