/*
 * SlideInAdHelper that offers nothing: layout id 0, layout never ready, populateView false, and
 * showInContainer returns false without touching the container.
 */
package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledAdHelper extends SlideInAdHelper {
	@Override
	public final boolean showInContainer(final Activity activity,	final ViewGroup container, final ScrollDirection direction) {
		return false;
	}

	@Override
	protected final boolean populateView(final Activity activity,	final View containerView) {
		return false;
	}

	@Override
	protected final int getLayoutResId() {
		return 0;
	}

	@Override
	protected final boolean isLayoutReady() {
		return false;
	}

}
