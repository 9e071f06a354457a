/*
 * Stores, fetches and tests for drawables keyed by an integer icon index.
 */
package com.mivorio.dev545020.app535839;

import android.graphics.drawable.Drawable;

public interface IconCache {
	Drawable getIcon(int iconKey);
	void putIcon(int iconKey, Drawable iconValue);
	boolean hasIcon(int iconKey);
}
