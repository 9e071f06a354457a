/*
 * Holds one shared PrivateCtorTag instance, created when the class loads.
 */
package com.mivorio.dev545020.app535839;

final class TagHolder {
	public final static PrivateCtorTag tagInstance = new PrivateCtorTag((byte) 0);
}
