/*
 * Holds one AdMob interstitial at a time for the base class's launch logic. loadAd builds a fresh
 * ad for the given activity and keeps it in mInterstitial. A failed load clears it and passes
 * control to ActivityNavigator, which moves to the next network. A close runs the waiting launch,
 * then asks for the next ad.
 */
package com.mivorio.dev545020.app535839;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Interstitial helper backed by AdMob; the launch waiting on it runs when the ad is closed.
 */
public final class AdMobInterstitialHelper extends InterstitialHelperBase {
	private final String mAdUnitId;
	/**
	 * Null before the first load and after a failure, a close or a release.
	 */
	private InterstitialAd mInterstitial = null;

	public AdMobInterstitialHelper(final String adMobAdUnitId) {
		mAdUnitId = adMobAdUnitId;
	}

	@Override
	protected final ShowTiming getDisplayPolicy() {
		return ShowTiming.RUN_ON_CLOSED;
	}

	@Override
	protected final boolean showAd() {
		if (isAdReady()) {
			mInterstitial.show();
			return true;
		}
		return false;
	}

	@Override
	protected final boolean loadAd(final Activity currentActivity) {
		// Without an activity nothing is requested and false is returned.
		if (currentActivity == null) return false;
		final InterstitialAd interstitial = new InterstitialAd(currentActivity);
		interstitial.setAdUnitId(mAdUnitId);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(final int errorCode) {
				// A released interstitial's late answer is ignored.
				if (interstitial != mInterstitial) return;
				mInterstitial = null;
				onLoadFailed();
			}

			@Override
			public void onAdClosed() {
				mInterstitial = null;
				// The base runs the waiting launch first; only then does onAdFinished have the
				// navigator load a new ad.
				AdMobInterstitialHelper.this.onAdClosed();
				onAdFinished();
			}
		});
		// Stored before the request goes out, so the failure callback's identity check matches
		// this ad.
		mInterstitial = interstitial;
		interstitial.loadAd(new AdRequest.Builder().build());
		return true;
	}

	@Override
	protected final boolean isAdReady() {
		return (mInterstitial != null) && mInterstitial.isLoaded();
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
