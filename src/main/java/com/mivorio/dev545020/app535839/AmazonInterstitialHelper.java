/*
 * Runs the same cycle as the AdMob helper over Amazon's InterstitialAd. Each loadAd builds a fresh
 * ad and keeps it in mInterstitial. A failed load hands over to the next network through
 * ActivityNavigator. A dismissal runs the waiting launch before the next ad is requested.
 */
package com.mivorio.dev545020.app535839;

import android.app.Activity;

import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;

/**
 * Interstitial helper backed by Amazon; the launch waiting on it runs when the ad is dismissed.
 */
public final class AmazonInterstitialHelper extends InterstitialHelperBase {
	private final String mAppKey;
	private InterstitialAd mInterstitial = null;

	public AmazonInterstitialHelper(final String amazonAppKey) {
		mAppKey = amazonAppKey;
	}

	@Override
	protected final ShowTiming getDisplayPolicy() {
		return ShowTiming.RUN_ON_CLOSED;
	}

	@Override
	protected final boolean showAd() {
		// True only if an ad was ready and Amazon's showAd accepted it; the result becomes the
		// base's showing flag.
		return isAdReady() && mInterstitial.showAd();
	}

	@Override
	protected final boolean loadAd(final Activity currentActivity) {
		if (currentActivity == null) return false;
		// The app key is registered before every request is built.
		AdRegistration.setAppKey(mAppKey);
		final InterstitialAd interstitial = new InterstitialAd(currentActivity);
		interstitial.setListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(final int errorCode) {
				// A released interstitial's late answer is ignored.
				if (interstitial != mInterstitial) return;
				mInterstitial = null;
				onLoadFailed();
			}

			@Override
			public void onAdDismissed() {
				mInterstitial = null;
				onAdClosed();
				onAdFinished();
			}
		});
		mInterstitial = interstitial;
		// The result is Amazon's own answer to the request rather than a fixed true.
		return interstitial.loadAd();
	}

	@Override
	protected final boolean isAdReady() {
		return (mInterstitial != null) && mInterstitial.isReady();
	}

	@Override
	protected final void releaseAdOnPause(final Activity currentActivity) {
		super.releaseAdOnPause(currentActivity);
		// A late failure for the dropped ad no longer matches mInterstitial and is ignored; the
		// base keeps the waiting launch.
		mInterstitial = null;
	}

	@Override
	public final void releaseAdOnDestroy(final Activity currentActivity) {
		super.releaseAdOnDestroy(currentActivity);
		mInterstitial = null;
	}
}
