package com.mivorio.dev545020.app535839;

/**
 * Receives span updates from a RotateDetector while a two-finger gesture is in progress.
 */
interface RotateListener {

    /**
     * Returns true when the update was consumed, so the detector takes the event as its new
     * previous event.
     */
    boolean onRotate(RotateDetector detector);
}
