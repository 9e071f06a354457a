/*
 * Mutable request pairing an icon index with the callback that should receive it.
 */
package com.mivorio.dev545020.app535839;

final class IconRequest {
	public int iconIndex;
	public DrawableCallback callback;
    final IconLoader owner;

	private IconRequest(final IconLoader owner) {
		this.owner = owner;
	}

    IconRequest(final IconLoader owner, final byte marker) {
        this(owner);
    }
}
