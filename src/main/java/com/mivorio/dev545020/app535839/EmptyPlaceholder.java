/*
 * Declares an empty final class with no fields or methods.
 */
package com.mivorio.dev545020.app535839;

public final class EmptyPlaceholder {
}
