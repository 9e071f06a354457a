/*
 * SlideInAdHelper variant whose hooks all do nothing: layout resource 0, the view is never
 * populated or ready, and showInContainer returns false without touching the container.
 */
package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoAdsPlaceholder extends SlideInAdHelper {

	@Override
	protected final int getLayoutResId() {
		return 0;
	}

	@Override
	protected final boolean populateView(Activity activity, View view) {
		return false;
	}

	@Override
	public final boolean showInContainer(Activity activity, ViewGroup container, ScrollDirection layoutDirection) {
		return false;
	}

	@Override
	protected final boolean isLayoutReady() {
		return false;
	}
}
