/*
 * Stand-in for the AppLovin SDK's interstitial factory. Written for this project: the SDK can't be
 * had here.
 */
package com.applovin.adview;

import android.content.Context;

public final class b {
    public static c a(com.applovin.b.l sdk, Context context) {
        return (sdk != null) ? new c() : null;
    }
}
