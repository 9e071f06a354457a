/*
 * Stand-in for the Amazon Mobile Ads SDK's interstitial, written for this project: the SDK can't be
 * had here. A load answers "no ad" unless a test set fill or no app key was registered; a shown ad
 * stays up until close() dismisses it.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    /** Error code for a request that no ad filled. */
    public static final int NO_FILL = 1;
    /** Set by a test to have loads succeed. */
    public static boolean fill = false;
    /** The interstitial on screen, if any. */
    public static InterstitialAd showing;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    public void setListener(AdListener adListener) {
        listener = adListener;
    }

    public boolean loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = fill && AdRegistration.appKey != null;
                if (listener == null) return;
                if (ready) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(NO_FILL);
                }
            }
        });
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd() {
        if (!ready) return false;
        ready = false;
        showing = this;
        return true;
    }

    public void close() {
        if (showing != this) return;
        showing = null;
        if (listener != null) listener.onAdDismissed();
    }
}
