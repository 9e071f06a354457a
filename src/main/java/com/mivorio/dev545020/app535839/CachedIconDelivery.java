/*
 * Runs on the main thread for a cache hit: it re-reads the icon from the loader's cache and gives
 * it to the request's callback, skipping a null callback or a missing icon.
 */
package com.mivorio.dev545020.app535839;

import android.graphics.drawable.Drawable;

final class CachedIconDelivery implements Runnable {
    final IconLoadTask loader;
    final IconRequest request;
    CachedIconDelivery(final IconLoadTask iconLoadTask, final IconRequest req) {
        loader = iconLoadTask;
        request = req;
    }

    @Override
    public final void run() {
        if(request.callback != null) {
            final Drawable drawable = loader.owner.cache.getIcon(request.iconIndex);
            if(drawable != null) {
                request.callback.onIconLoaded(drawable);
            }
        }
    }
}
