/*
 * Inert popup helper in which each override returns false or 0, so no popup is shown into the
 * container and no view gets filled.
 */
package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullPopupAd extends SlideInAdHelper {
    @Override
    public final boolean showInContainer(Activity activity, ViewGroup container, ScrollDirection direction) {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        // 0 is never a valid Android resource id, so no layout can be inflated from it.
        return 0;
    }

    @Override
    protected final boolean isLayoutReady() {
        return false;
    }

    @Override
    protected final boolean populateView(Activity activity, View v) {
        return false;
    }
}
