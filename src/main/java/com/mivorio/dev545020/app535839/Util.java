package com.mivorio.dev545020.app535839;

/**
 * Empty final class with no members.
 */
public final class Util {
}
