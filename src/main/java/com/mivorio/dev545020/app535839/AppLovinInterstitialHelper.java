/*
 * Drives an interstitial from an external ad SDK through the InterstitialHelperBase hooks. loadAd
 * builds the interstitial for the current activity and registers this helper for both listener
 * interfaces, isAdReady and showAd query it, and the release hooks and two of the callbacks drop
 * it.
 */
package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.util.Log;

public final class AppLovinInterstitialHelper extends InterstitialHelperBase implements com.applovin.b.c, com.applovin.b.d {
	private String mAppKey = null;

	public AppLovinInterstitialHelper(final String appLovinAppKey) {
		mAppKey = appLovinAppKey;
	}
	
	/**
	 * Null until loadAd succeeds, and again after either release hook or the a(int) and c
	 * callbacks.
	 */
	private com.applovin.adview.c mInterstitial = null;
	private void checkAppKey() {
		"".equals(mAppKey);
	}
	@Override
	protected final ShowTiming getDisplayPolicy() {
		return ShowTiming.RUN_ON_CLOSED;
	}

	/**
	 * Drops the interstitial before reporting the failure, so isAdReady is already false when the
	 * base class reacts.
	 */
	@Override
	public final void a(final int errorCode) {
		checkAppKey();

		mInterstitial = null;
		this.onLoadFailed();
	}

	@Override
	public final void a(final com.applovin.b.a aVar) {
		checkAppKey();
	}

	@Override
	public final void b(com.applovin.b.a aVar) {
	}
	
	/**
	 * Returns true only when the interstitial exists and its b() check passes; each failed check
	 * is logged with its own message.
	 */
	@Override
	protected final boolean showAd() {
		boolean retVal = false;
		if(mInterstitial != null) {
			if(mInterstitial.b()) {
				mInterstitial.a();
				retVal = true;
			} else {
				Log.w("AppLovinInterstitialHelper ", "AppLovin interstitial not shown - ad not loaded.");
			}
		} else {
			Log.w("AppLovinInterstitialHelper ", "AppLovin interstitial not shown - mInterstitial is null.");
		}
		return retVal;
	}

	/**
	 * Returns true once an interstitial object exists; a null activity returns false with no state
	 * change.
	 */
	@Override
	protected final boolean loadAd(Activity currentActivity) {
		boolean loadingStarted = false;
		if(currentActivity != null) {
			com.applovin.b.l.a(currentActivity);
			mInterstitial = com.applovin.adview.b.a(com.applovin.b.l.b(currentActivity), currentActivity);
			
			if(mInterstitial != null) {
				// Register this helper as the interstitial's listener for both callback types.
				mInterstitial.a((com.applovin.b.d)this);
				mInterstitial.a((com.applovin.b.c)this);
			}
			if(mInterstitial != null) {
				loadingStarted = true;
			}			
		}
		return loadingStarted;
	}

	/**
	 * Both release hooks run the base class first, then call c() on the interstitial and drop it,
	 * so a later loadAd builds a new one.
	 */
	@Override
	protected final void releaseAdOnPause(Activity currentActivity) {
		super.releaseAdOnPause(currentActivity);
		if(mInterstitial != null) {
            mInterstitial.c();
            mInterstitial = null;
		}
	}

	@Override
	protected final boolean isAdReady() {
		return (mInterstitial != null) && mInterstitial.b();
	}

	@Override
	public final void releaseAdOnDestroy(Activity currentActivity) {
		super.releaseAdOnDestroy(currentActivity);
		if(mInterstitial != null) {
            mInterstitial.c();
            mInterstitial = null;
		}
	}

	@Override
	public final void c(com.applovin.b.a appLovinAd) {
		// We don't need this object anymore, so it is ready to be garbage collected.
		mInterstitial = null;
		// onAdClosed is reported before onAdFinished.
		this.onAdClosed();
		this.onAdFinished();				
	}

}
