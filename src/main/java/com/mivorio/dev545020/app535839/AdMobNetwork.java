/*
 * A network entry whose createHelper builds a new AdMob interstitial helper, from a fixed unit
 * string, on each call.
 */
package com.mivorio.dev545020.app535839;

final class AdMobNetwork extends NetworkEntry {

    AdMobNetwork(int id, String adUnitId) {
        super(id, adUnitId);
    }

    @Override
    final InterstitialHelperBase createHelper() {
        return new AdMobInterstitialHelper("YOUR_ADMOB_AD_UNIT_ID");
    }
}
