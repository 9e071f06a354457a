/*
 * Stand-in for the Amazon Mobile Ads SDK's banner view, written for this project: the SDK can't be
 * had here. It answers "no ad" unless a test sets fill.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdLayout extends FrameLayout {
    /** Set by a test to have every request filled. */
    public static boolean fill;

    private AdListener listener;

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListener adListener) {
        listener = adListener;
    }

    public boolean loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    setBackgroundColor(Color.LTGRAY);
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(InterstitialAd.NO_FILL);
                }
            }
        });
        return true;
    }
}
