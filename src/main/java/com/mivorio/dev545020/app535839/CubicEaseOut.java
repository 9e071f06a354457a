/*
 * Cubic ease-out c·((t/d − 1)³ + 1), giving 0 at t = 0 and c at t = d.
 */
package com.mivorio.dev545020.app535839;

public final class CubicEaseOut {
    public static float easeOutCubic(float t, float c, float d) {
        t = t / d - 1.0f;
        return c * (t * t * t + 1.0f);
    }
}
