package com.mivorio.dev545020.app535839;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Runs activity launches past the interstitial of the current ad network. The networks are tried
 * in order: a helper whose load fails gives way to the next one.
 */
final class ActivityNavigator {
	/**
	 * The order matters. onLoadFailed moves to the next entry, and after the last one no helper is
	 * left until loadAd starts again at the first.
	 */
	private static final NetworkEntry[] networks = {
			new AdMobNetwork(1, "YOUR_ADMOB_AD_UNIT_ID"),
			new AmazonNetwork(2, "YOUR_AMAZON_APP_KEY"),
			new AppLovinNetwork(3, "YOUR_APPLOVIN_SDK_KEY")
	};
	private static int networkIndex = 0;
	private static InterstitialHelperBase helper = null;
	/**
	 * Weak, so a screen that has gone can still be collected; loadCurrent then skips the load.
	 */
	private static WeakReference<Activity> activityRef = null;

	static void clearPending() {
		if (helper != null) {
			helper.clearPending();
		}
	}

	static void navigate(final Activity activity, final PendingLaunch launch) {
		if (helper != null) {
			helper.launch(launch);
		} else {
			// With no helper, for example once every network has failed, the launch runs at once
			// without an ad.
			launch.run();
		}
	}

	/**
	 * Called as a navigating screen resumes: the current network's helper loads an interstitial.
	 * Once every network has failed, the next call starts again from the first.
	 */
	static void loadAd(final Activity activity) {
		activityRef = new WeakReference<Activity>(activity);
		if (helper == null) {
			networkIndex = 0;
			helper = networks[networkIndex].createHelper();
		}
		helper.loadAd(activity);
	}

	static void releaseAdOnPause(final Activity activity) {
		if (helper != null) {
			helper.releaseAdOnPause(activity);
		}
	}

	static void releaseAdOnDestroy(final Activity activity) {
		if (helper != null) {
			helper.releaseAdOnDestroy(activity);
		}
	}

	static void onLoadFailed(final InterstitialHelperBase failed) {
		// A late failure from a helper that was already replaced is ignored, so one failure
		// advances the index only once.
		if (failed != helper) return;
		networkIndex++;
		// With three networks, a failure at index 2 leaves helper null.
		helper = (networkIndex < networks.length) ? networks[networkIndex].createHelper() : null;
		loadCurrent();
	}

	static void onAdFinished(final InterstitialHelperBase finished) {
		if (finished == helper) {
			loadCurrent();
		}
	}

	private static void loadCurrent() {
		final Activity activity = (activityRef != null) ? activityRef.get() : null;
		if (helper != null && activity != null) {
			helper.loadAd(activity);
		}
	}
}
