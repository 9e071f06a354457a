package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The AdMob slot: a banner layout whose ad view asks AdMob for an ad; when none comes, the layout
 * is handed to adListener, which puts the next network in its place.
 */
public final class AdMobHelper extends SlideInAdHelper {
    @Override
    protected final boolean isLayoutReady() {
        return true;
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.admob_banner;
    }

    @Override
    protected final boolean populateView(final Activity activity, final View view) {
        AdView adView = (AdView) view.findViewById(R.id.admob_ad_view);
        // The listener is set before loadAd so that an early failure still reaches it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Runs on each failed load with this slot's view, so the next network can take its
                // place.
                adListener.attach(activity, view);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
        // True means the request went out, not that an ad arrived; the result comes through the
        // listener.
        return true;
    }
}
