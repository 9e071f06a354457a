/*
 * Checks that SlidingPanel's slide-out ends with the panel gone, and that this hidden state
 * survives a save and restore through a Parcel, as happens when a view is recreated.
 */
package com.mivorio.dev545020.app535839;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    @Test
    public void slideOutEndsGoneAndARecreatedPanelStaysHidden() {
        Context context = RuntimeEnvironment.getApplication();
        SlidingPanel panel = new SlidingPanel(context, null);
        panel.slideOut();
        // The slide is animated, so the panel stays visible until the main looper runs past the
        // animation.
        assertEquals(View.VISIBLE, panel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());

        // The round trip through a real Parcel checks that the saved state can be parcelled, not
        // just held in memory.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(panel.onSaveInstanceState(), 0);
        parcel.setDataPosition(0);
        SlidingPanel recreated = new SlidingPanel(context, null);
        // The test's class loader is passed so that the saved state's class can be found when
        // unparcelling.
        recreated.onRestoreInstanceState(parcel.readParcelable(getClass().getClassLoader()));
        parcel.recycle();
        assertEquals(View.GONE, recreated.getVisibility());
    }
}
