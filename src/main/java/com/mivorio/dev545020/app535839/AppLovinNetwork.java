/*
 * A network entry whose createHelper builds a new AppLovin interstitial helper, from a fixed SDK
 * key, on each call.
 */
package com.mivorio.dev545020.app535839;

final class AppLovinNetwork extends NetworkEntry {

    AppLovinNetwork(int id, String adUnitId) {
        super(id, adUnitId);
    }

    @Override
    final InterstitialHelperBase createHelper() {
        return new AppLovinInterstitialHelper("YOUR_APPLOVIN_SDK_KEY");
    }
}
