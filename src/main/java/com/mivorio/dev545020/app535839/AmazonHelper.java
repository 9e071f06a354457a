package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.view.View;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdRegistration;

/**
 * The Amazon slot: a banner layout whose ad view asks Amazon for an ad; when none comes, the layout
 * is handed to adListener, which puts the next network in its place.
 */
public final class AmazonHelper extends SlideInAdHelper {
    public AmazonHelper(String appKey) {
        // The key is set on construction, before any slot view asks for an ad.
        AdRegistration.setAppKey(appKey);
    }

    @Override
    protected final boolean isLayoutReady() {
        return true;
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.amazon_banner;
    }

    @Override
    protected final boolean populateView(final Activity activity, final View view) {
        AdLayout adLayout = (AdLayout) view.findViewById(R.id.amazon_ad_view);
        // Loaded and dismissed events need no handling here.
        adLayout.setListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Runs on each failed load with this slot's view, so the next network can take its
                // place.
                adListener.attach(activity, view);
            }

            @Override
            public void onAdDismissed() {
            }
        });
        // Amazon's own answer is returned: false means the request did not go out, while a later
        // failure reaches onAdFailedToLoad.
        return adLayout.loadAd();
    }
}
