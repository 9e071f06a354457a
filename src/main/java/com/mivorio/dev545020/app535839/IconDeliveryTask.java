/*
 * Runs on the main thread after a fresh load and hands its drawable to the request's callback,
 * skipping a null callback.
 */
package com.mivorio.dev545020.app535839;

import android.graphics.drawable.Drawable;

final class IconDeliveryTask implements Runnable {
    final IconLoadTask loader;
    final IconRequest request;
    final Drawable drawable;
    IconDeliveryTask(final IconLoadTask loader, final IconRequest request, final Drawable drawable) {
        this.loader = loader;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if(request.callback != null) {
            request.callback.onIconLoaded(drawable);
        }
    }
}
