package com.mivorio.dev545020.app535839;

/**
 * Enum of five named timing options, with no fields or methods of its own.
 */
public enum ShowTiming {
    RUN_BEFORE_SHOWING,
    RUN_AFTER_SHOWING,
    RUN_ON_CLOSED,
    RUN_ON_CLOSED_OR_FAILED,
    HANDLED_BY_SUBCLASS
}
