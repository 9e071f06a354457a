/*
 * Holds the shared state for icon loading: the cache, the pending request list, a Handler, a
 * weakly held context and a weakly held TypedArray from R.array.activity_000_icons. The
 * IconLoadTask and its Thread are built here but not started here.
 */
package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {
	
	public final void recycleIcons() {
		if(iconArrayRef != null) {
			final TypedArray typedArray = iconArrayRef.get();
			if(typedArray != null) {
				typedArray.recycle();
			}
		}

	}
	
	/**
	 * Recycles the current array before obtaining a fresh one from the given resources.
	 */
	public final void reloadIcons(final Resources resources) {
		recycleIcons();
		if(resources != null) {
			iconArrayRef = new WeakReference<TypedArray>(resources.obtainTypedArray(iconArrayResId));
		}
	}
	
	/**
	 * The context must be non-null, since getResources is called on it.
	 */
	IconLoader(final IconCache iconCache, final Context context) {
		cache				= iconCache;
		pendingRequests = new ArrayList<IconRequest>();
		iconArrayResId = R.array.activity_000_icons;

		contextRef = new WeakReference<Context>(context);
		final Resources resources = context.getResources();
		if(resources != null) {
			iconArrayRef = new WeakReference<TypedArray>(resources.obtainTypedArray(R.array.activity_000_icons));
		}
	}
	
	final IconCache cache;
	final ArrayList<IconRequest> pendingRequests;
	/**
	 * A no-argument Handler binds to the constructing thread's Looper, so the loader must be built
	 * on a thread that has one, such as the main thread, for deliveries to run there.
	 */
	final Handler mainHandler = new Handler();
	
	final IconLoadTask loaderTask = new IconLoadTask(this, (byte) 0);
	WeakReference<Context> contextRef = null;	
	WeakReference<TypedArray> iconArrayRef = null;
	private int iconArrayResId = 0;
	Thread loaderThread = new Thread(loaderTask);
}
