/*
 * Stand-in for the AdMob SDK's ad listener, written for this project: the SDK can't be had here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
