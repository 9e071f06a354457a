/*
 * Drives IconLoader's loader task by hand for one queued IconRequest and checks what the request's
 * callback receives. Each test puts a request for an icon index into pendingRequests and runs
 * loaderTask directly on the test thread. It then idles the main looper so that any delivery
 * posted there reaches the callback, which stores the icon in delivered.
 */
package com.mivorio.dev545020.app535839;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

/** IconLoadTask's branches: served from the cache, index out of range, collected array reloaded. */
@RunWith(RobolectricTestRunner.class)
public class IconLoadTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final IconLoader loader = new IconLoader(new LruIconCache(context), context);
    /**
     * One-slot holder that the callback lambda writes; it stays null when nothing is delivered.
     */
    private final Drawable[] delivered = new Drawable[1];

    private void load(int index) {
        IconRequest request = new IconRequest(loader, (byte) 0);
        request.iconIndex = index;
        request.callback = icon -> delivered[0] = icon;
        loader.pendingRequests.add(request);
        // The task runs synchronously here, so the idle that follows is what flushes any work it
        // posted to the main looper.
        loader.loaderTask.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cachedIconIsServedWithoutTheArray() {
        loader.cache.putIcon(2, new ColorDrawable(0xff00ff00));
        // With both references cleared, the icon can come only from the cache entry put at index
        // 2.
        loader.iconArrayRef = null;
        loader.contextRef = null;
        load(2);
        assertNotNull(delivered[0]);
    }

    @Test
    public void indexPastTheArrayDeliversNothing() {
        load(6);
        assertNull(delivered[0]);
    }

    @Test
    public void collectedArrayIsReloadedFromTheContext() {
        // A reference whose referent is already null acts like a collected array, so the load has
        // to reopen the array through the context.
        loader.iconArrayRef = new WeakReference<TypedArray>(null);
        load(1);
        assertNotNull(delivered[0]);
        assertNotNull(loader.iconArrayRef.get());
    }
}
