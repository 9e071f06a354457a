package com.mivorio.dev545020.app535839;

/**
 * Adds no methods to ClassNameProvider; it only gives implementers a separate type to declare.
 */
public interface ExtendedListener extends ClassNameProvider {
}
