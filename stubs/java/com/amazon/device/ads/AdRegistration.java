/*
 * Stand-in for the Amazon Mobile Ads SDK's registration, written for this project: the SDK can't be
 * had here.
 */
package com.amazon.device.ads;

public final class AdRegistration {
    static String appKey;

    public static void setAppKey(String key) {
        appKey = key;
    }
}
