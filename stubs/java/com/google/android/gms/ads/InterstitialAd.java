/*
 * Stand-in for the AdMob SDK's interstitial, written for this project: the SDK can't be had here.
 * A load answers "no ad" unless a test set fill; a shown ad stays up until close() hides it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    /** Set by a test to have loads succeed. */
    public static boolean fill = false;
    /** The interstitial on screen, if any. */
    public static InterstitialAd showing;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A missing ad unit id only fails the load here, where AdMob throws instead.
                loaded = fill && adUnitId != null;
                if (listener == null) return;
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        showing = this;
    }

    public void close() {
        if (showing != this) return;
        showing = null;
        if (listener != null) listener.onAdClosed();
    }
}
