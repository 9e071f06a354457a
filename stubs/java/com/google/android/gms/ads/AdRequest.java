/*
 * Stand-in for the AdMob SDK's ad request, written for this project: the SDK can't be had here.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** Error code for a request that no ad filled. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
