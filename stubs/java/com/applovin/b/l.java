/*
 * Stand-in for the AppLovin SDK instance: a initialises it for a context, b returns it. Written for
 * this project: the SDK can't be had here.
 */
package com.applovin.b;

import android.content.Context;

public final class l {
    private static l instance;

    public static void a(Context context) {
        if (instance == null) {
            instance = new l();
        }
    }

    public static l b(Context context) {
        return instance;
    }
}
