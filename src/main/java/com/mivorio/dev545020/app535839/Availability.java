/*
 * Single-method check that reports through isAvailable whether something can be used now; each
 * implementation sets the rule.
 */
package com.mivorio.dev545020.app535839;

public interface Availability {
    boolean isAvailable();
}
