/*
 * Starts a stored animation on a view later, holding the view weakly so a queued post doesn't keep
 * it alive; the start is skipped if the view was collected, the animation is null or the view is
 * GONE.
 */
package com.mivorio.dev545020.app535839;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable {
	private final WeakReference<View> viewRef;
	private final Animation animation;

	public DelayedAnimationStarter(final View view, final Animation anim) {
		viewRef = new WeakReference<View>(view);
		animation = anim;
	}

	@Override
	public final void run() {
		final View view = viewRef.get();
		final Animation anim = animation;

		if ((view != null) && (anim != null) && (view.getVisibility() != View.GONE)) {
			view.startAnimation(anim);
		}
	}
}
