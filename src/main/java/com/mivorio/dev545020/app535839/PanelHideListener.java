/*
 * Animation listener bound to one SlidingPanel; only the end event acts, while start and repeat do
 * nothing.
 */
package com.mivorio.dev545020.app535839;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the panel with GONE once its animation finishes.
 */
final class PanelHideListener implements Animation.AnimationListener {
    final SlidingPanel panel;

    PanelHideListener(SlidingPanel slidingPanel) {
        this.panel = slidingPanel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE, unlike INVISIBLE, also takes the panel out of layout, so it stops using space.
        this.panel.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
