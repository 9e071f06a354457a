/*
 * Stand-in for the Amazon Mobile Ads SDK's ad listener, written for this project: the SDK can't be
 * had here.
 */
package com.amazon.device.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
