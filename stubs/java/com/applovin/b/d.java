/*
 * Stand-in for the AppLovin SDK's ad load listener: a(ad) on a loaded ad, a(code) on a failed load.
 * Written for this project: the SDK can't be had here.
 */
package com.applovin.b;

public interface d {
    void a(a ad);

    void a(int errorCode);
}
