package com.mivorio.dev545020.app535839;

import android.app.Activity;

/**
 * Base of the interstitial helpers. Subclasses load and show their network's interstitial and
 * report its events; the base runs the launch waiting on it when getDisplayPolicy says.
 */
public abstract class InterstitialHelperBase {
	private PendingLaunch pendingLaunch = null;
	private boolean showing = false;

	protected abstract ShowTiming getDisplayPolicy();

	protected abstract boolean showAd();

	protected abstract boolean loadAd(Activity currentActivity);

	protected abstract boolean isAdReady();

	/**
	 * Runs the launch around this helper's interstitial. With no interstitial ready it runs at once;
	 * while one shows, it takes the place of the launch already waiting.
	 */
	final void launch(final PendingLaunch launch) {
		// Nothing is showing and nothing is loaded, so there is no ad to wait for.
		if (!showing && !isAdReady()) {
			launch.run();
			return;
		}
		pendingLaunch = launch;
		// While an ad shows, only the newest launch waits; the one it replaced never runs.
		if (showing) return;

		final ShowTiming timing = getDisplayPolicy();
		if (timing == ShowTiming.RUN_BEFORE_SHOWING) {
			// With RUN_BEFORE_SHOWING the launch starts before showAd is called.
			runPendingLaunch();
		}
		// False when the show was refused; RUN_ON_CLOSED_OR_FAILED then runs the launch at once.
		showing = showAd();
		if (timing == ShowTiming.RUN_AFTER_SHOWING || (!showing && timing == ShowTiming.RUN_ON_CLOSED_OR_FAILED)) {
			runPendingLaunch();
		}
	}

	final void clearPending() {
		pendingLaunch = null;
	}

	private void runPendingLaunch() {
		final PendingLaunch launch = pendingLaunch;
		// Cleared before running, so one waiting launch runs at most once through this helper.
		pendingLaunch = null;
		if (launch != null) {
			launch.run();
		}
	}

	protected void releaseAdOnPause(final Activity currentActivity) {
		// NOOP: a launch still waits for the interstitial's close.
	}

	protected void releaseAdOnDestroy(final Activity currentActivity) {
		// The screen that would have launched is gone.
		pendingLaunch = null;
		showing = false;
	}

	protected final void onLoadFailed() {
		// A failed load counts as no ad showing, so the next launch runs at once.
		showing = false;
		if (getDisplayPolicy() == ShowTiming.RUN_ON_CLOSED_OR_FAILED) {
			runPendingLaunch();
		}
		// Called last, because the navigator may drop this helper for the next network.
		ActivityNavigator.onLoadFailed(this);
	}

	protected final void onAdClosed() {
		showing = false;
		final ShowTiming timing = getDisplayPolicy();
		if (timing == ShowTiming.RUN_ON_CLOSED || timing == ShowTiming.RUN_ON_CLOSED_OR_FAILED) {
			runPendingLaunch();
		}
	}

	/** The interstitial is used up: the navigator has this helper load the next one. */
	protected final void onAdFinished() {
		ActivityNavigator.onAdFinished(this);
	}
}
