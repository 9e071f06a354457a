/*
 * IconCache backed by Picasso's LruCache, storing bitmaps under the decimal string of the key, so
 * key 12 becomes "12". putIcon turns any drawable into a bitmap, and getIcon wraps the stored
 * bitmap in a new BitmapDrawable using the weakly held context's resources.
 */
package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruIconCache implements IconCache {
	private final LruCache lruCache;
	private WeakReference<Context> contextRef = null;
	public LruIconCache(final Context context) {
		lruCache = new LruCache(context);
		contextRef = new WeakReference<Context>(context);
	}

	@Override
	public final Drawable getIcon(final int iconKey) {
		Bitmap bitmap = lruCache.get(Integer.toString(iconKey));
		final Context context = ((contextRef != null) ? contextRef.get() : null);
		Resources res = (context != null ? context.getResources() : null);
		
		// Returns null when the context has been collected, even if the bitmap is cached, so
		// hasIcon can be true while getIcon is null.
		return ((bitmap != null) && (res != null)) ? new BitmapDrawable(res, bitmap) : null;
	}

	@Override
	public final void putIcon(final int iconKey, final Drawable iconValue) {
        Bitmap bitmap = null;
        if (iconValue instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) iconValue).getBitmap();
        } else {
            // Drawables without an intrinsic size can report -1 or 0; clamping to 1 keeps
            // Bitmap.createBitmap from rejecting the size.
            int width = iconValue.getIntrinsicWidth();
            if (width <= 0) {
                width = 1;
            }
            int height = iconValue.getIntrinsicHeight();
            if (height <= 0) {
                height = 1;
            }

            // Create a big enough bitmap to hold the drawn icon
            bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            // The bounds cover the whole bitmap, so the drawable is scaled to fill it.
            iconValue.setBounds(
                    0,
                    0,
                    canvas.getWidth(),
                    canvas.getHeight());
            iconValue.draw(canvas);
        }

        if(bitmap != null) {
		    lruCache.set(Integer.toString(iconKey), bitmap);
        }
	}

	@Override
	public final boolean hasIcon(final int iconKey) {
		return (lruCache.get(Integer.toString(iconKey)) != null);
	}
	
}
