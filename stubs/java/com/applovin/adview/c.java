/*
 * Stand-in for the AppLovin SDK's interstitial, written for this project: the SDK can't be had here.
 * Setting the load listener starts a load, which answers "no ad" unless a test set fill; a shown ad
 * stays up until close() (the user's close) hides it. c() releases it: no callback follows.
 */
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.b.a;
import com.applovin.b.d;

public final class c {
    /** Set by a test to have loads succeed. */
    public static boolean fill = false;
    /** The interstitial on screen, if any. */
    public static c showing;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final a ad = new a();
    private com.applovin.b.c displayListener;
    private boolean loaded;
    private boolean released;

    public void a(final d loadListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released) return;
                loaded = fill;
                if (loaded) {
                    loadListener.a(ad);
                } else {
                    loadListener.a(204);
                }
            }
        });
    }

    public void a(com.applovin.b.c listener) {
        displayListener = listener;
    }

    public boolean b() {
        return loaded && !released;
    }

    public void a() {
        if (!b()) return;
        loaded = false;
        showing = this;
        if (displayListener != null) displayListener.b(ad);
    }

    public void c() {
        released = true;
    }

    public void close() {
        if (showing != this) return;
        showing = null;
        if (displayListener != null && !released) displayListener.c(ad);
    }
}
