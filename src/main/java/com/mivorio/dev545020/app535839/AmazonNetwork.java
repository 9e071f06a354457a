/*
 * A network entry whose createHelper builds a new Amazon interstitial helper, from a fixed key
 * string, on each call.
 */
package com.mivorio.dev545020.app535839;

final class AmazonNetwork extends NetworkEntry {

    AmazonNetwork(int id, String adUnitId) {
        super(id, adUnitId);
    }

    @Override
    final InterstitialHelperBase createHelper() {
        return new AmazonInterstitialHelper("YOUR_AMAZON_APP_KEY");
    }
}
