package com.mivorio.dev545020.app535839;

/**
 * Empty marker interface that declares no methods, so implementing it adds no behaviour.
 */
public interface Callbacks {
}
