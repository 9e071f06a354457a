/*
 * Scroll direction states none, down and up, passed to showInContainer.
 */
package com.mivorio.dev545020.app535839;

public enum ScrollDirection {
	NONE, DOWN, UP;
}
