/*
 * Receives the drawable once an icon has been loaded.
 */
package com.mivorio.dev545020.app535839;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	void onIconLoaded(Drawable loadedIcon);
}
