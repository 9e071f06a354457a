/*
 * Drains the owner IconLoader's pending request list. Each request is served from the cache when
 * possible; otherwise its drawable is read from the owner's icon TypedArray, cached, and posted
 * with the request to the owner's Handler for delivery.
 */
package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoadTask implements Runnable {
    final IconLoader owner;

    private IconLoadTask(final IconLoader owner) {
        this.owner = owner;
    }

    IconLoadTask(final IconLoader owner, final byte marker) {
        this(owner);
    }

    @Override
    public final void run() {
        // Only one thread at a time can drain through this task instance.
        synchronized (this) {
            while (owner.pendingRequests.size() > 0) {
                final IconRequest req = owner.pendingRequests.remove(0);
                if (req == null) continue;

                // Both checks are needed because getIcon can return null while hasIcon is true, as
                // LruIconCache does once its context is gone.
                if (owner.cache.hasIcon(req.iconIndex) && (owner.cache.getIcon(req.iconIndex) != null)) {
                    owner.mainHandler.post(new CachedIconDelivery(this, req));
                    continue;
                }

                // Fetch context
                final Context context = owner.contextRef != null ? owner.contextRef.get() : null;
                TypedArray icons = owner.iconArrayRef != null ? owner.iconArrayRef.get() : null;
                // The array is held weakly; if it was collected, it is rebuilt from the context's
                // resources.
                if (icons == null) {
                    if (context != null) {
                        owner.reloadIcons(context.getResources());
                        if (owner.iconArrayRef != null) {
                            icons = owner.iconArrayRef.get();
                        }
                    }
                }

                // Requests that fail these checks are dropped without a callback; with a 40-entry
                // array, index 40 or -1 is skipped.
                if ((context == null) || (icons == null) || (req == null) || (req.iconIndex < 0) || (req.iconIndex >= 0xffffff) || (req.iconIndex >= icons.length()))
                    continue;

                // A missing resource also drops the request silently.
                try {
                    final Drawable activityIcon = icons.getDrawable(req.iconIndex);

                    if (activityIcon != null) {
                        owner.cache.putIcon(req.iconIndex, activityIcon);
                        owner.mainHandler.post(new IconDeliveryTask(this, req, activityIcon));
                        continue;
                    }
                } catch (Resources.NotFoundException nfex) {
                    // NOOP
                }
            }
        }
    }
}
