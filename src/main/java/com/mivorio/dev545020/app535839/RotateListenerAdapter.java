package com.mivorio.dev545020.app535839;

/**
 * RotateListener that consumes nothing; subclasses override what they need.
 */
class RotateListenerAdapter implements RotateListener {

    @Override
    public boolean onRotate(RotateDetector detector) {
        // Returning false leaves the previous event in place, so later spans still measure from
        // it.
        return false;
    }
}
