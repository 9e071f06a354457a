package com.mivorio.dev545020.app535839;

/**
 * Two mutable static counters, shared across the process and starting at 0, plus a check that
 * always returns false.
 */
public final class Flags {
    public static int activeCount = 0;
    public static int pendingCount = 0;

    public static boolean isEnabled() {
        return false;
    }
}
