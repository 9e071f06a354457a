/*
 * Stand-in for the AppLovin SDK's ad display listener: b is called when an ad shows, c when it is
 * hidden. Written for this project: the SDK can't be had here.
 */
package com.applovin.b;

public interface c {
    void b(a ad);

    void c(a ad);
}
