package com.mivorio.dev545020.app535839;

/**
 * Pairs an id and an ad unit id with a factory for that network's interstitial helper.
 */
abstract class NetworkEntry {
    final int id;
    final String adUnitId;

    public NetworkEntry(int id, String adUnitId) {
        this.id = id;
        this.adUnitId = adUnitId;
    }

    /** Creates the interstitial helper for this network. */
    abstract InterstitialHelperBase createHelper();
}
