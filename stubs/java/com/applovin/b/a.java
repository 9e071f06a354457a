/*
 * Stand-in for the AppLovin SDK's ad object (obfuscated name as the app's code writes it), written
 * for this project: the SDK can't be had here.
 */
package com.applovin.b;

public final class a {
}
