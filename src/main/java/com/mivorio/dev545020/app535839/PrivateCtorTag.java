/*
 * Final class constructed from outside only through its ignored byte-marker constructor.
 */
package com.mivorio.dev545020.app535839;

public final class PrivateCtorTag {
	private PrivateCtorTag() {
		return;
	}

	PrivateCtorTag(final byte marker) {
		this();
	}
}
