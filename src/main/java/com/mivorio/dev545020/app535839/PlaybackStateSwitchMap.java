/*
 * Maps the ordinal of each PlaybackState constant to a fixed case number from 1 to 4 for use in
 * switch statements, so those case numbers do not depend on the order in which the enum declares
 * its constants.
 */
package com.mivorio.dev545020.app535839;

final class PlaybackStateSwitchMap {
    /**
     * The array is sized to the enum, so each ordinal has a slot, and a state not listed below
     * stays at the default 0.
     */
    static final int[] caseNumbers = new int[PlaybackState.values().length];

    static {
        // NoSuchFieldError is swallowed, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialisation.
        try {
            caseNumbers[PlaybackState.Preparing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[PlaybackState.Stopped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[PlaybackState.Playing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[PlaybackState.Paused.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
