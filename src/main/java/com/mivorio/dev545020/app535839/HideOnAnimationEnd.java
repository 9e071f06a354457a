/*
 * Only the end event acts: start and repeat are ignored, and the view gets the visibility fixed in
 * the constructor.
 */
package com.mivorio.dev545020.app535839;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Sets the view to GONE when the animation ends, without keeping the view alive.
 */
final class HideOnAnimationEnd implements Animation.AnimationListener {
    final WeakReference<View> viewRef;
    final int visibility;

    public HideOnAnimationEnd(View view) {
        this.viewRef = new WeakReference<>(view);
        // GONE, unlike INVISIBLE, also removes the view from layout, so the space it took is given
        // back.
        this.visibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The view may have been collected while the animation ran; then the end event does
        // nothing.
        View v = this.viewRef.get();
        if (v != null) {
            v.setVisibility(this.visibility);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
