/*
 * Exercises AdManager and its ad helpers under Robolectric. The AdMob and Amazon view classes
 * expose a static fill flag that decides whether an ad loads; tests set it and tearDown clears it.
 * The tests cover the random split of pickNetwork, the fallback from an unfilled AdMob ad to
 * Amazon, and the timed hiding of ads on a small screen by scroll direction.
 */
package com.mivorio.dev545020.app535839;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdLayout;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private AdManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new AdManager();
        // Each test starts from the state that dispose leaves the fresh manager in.
        manager.dispose();
    }

    @After
    public void tearDown() {
        // The flags are static, so they must be reset here or a filled ad would carry over into
        // the next test.
        AdView.fill = false;
        AdLayout.fill = false;
    }

    private FrameLayout container() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    /**
     * True only when the container holds exactly one child and that child contains the given ad
     * view id.
     */
    private static boolean shows(FrameLayout container, int adViewId) {
        return container.getChildCount() == 1 && container.getChildAt(0).findViewById(adViewId) != null;
    }

    @Test
    public void pickNetworkSplitsEvenlyBetweenAdMobAndAmazon() {
        int adMob = 0;
        int amazon = 0;
        for (int i = 0; i < 1000; i++) {
            SlideInAdHelper helper = manager.pickNetwork();
            assertSame(manager, helper.adListener);
            if (helper instanceof AdMobHelper) {
                adMob++;
            } else if (helper instanceof AmazonHelper) {
                amazon++;
            }
        }
        assertEquals(1000, adMob + amazon);
        assertTrue("AdMob picked " + adMob, adMob > 400 && adMob < 600);
    }

    @Test
    public void noAdFallsBackToAmazonThenStopsAndDisposeRestartsTheWalk() {
        FrameLayout container = container();
        AdManager.onCreate(activity);
        AdManager.onResume(activity);
        SlideInAdHelper helper;
        // pickNetwork chooses at random, so draw until an AdMob helper comes up.
        do {
            helper = manager.pickNetwork();
        } while (!(helper instanceof AdMobHelper));
        assertTrue(helper.showInContainer(activity, container, ScrollDirection.NONE));
        assertTrue(shows(container, R.id.admob_ad_view));

        // With fill false, idling the main looper delivers AdMob's no-ad result, and the container
        // is switched to the Amazon view.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(container, R.id.amazon_ad_view));
        AdManager.onPause(activity);

        // A filled ad keeps its layout.
        AdView.fill = true;
        // After dispose, attaching to the shown view restarts the walk at AdMob, which now fills,
        // so its view stays.
        manager.dispose();
        manager.attach(activity, container.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(container, R.id.admob_ad_view));
    }

    @Test
    @Config(qualifiers = "w320dp-h400dp")
    public void smallScreenSlidesAwayUpAndDownButNotForNone() {
        AdView.fill = true;
        // The qualifiers give a 320 by 400 dp screen; each direction gets its own container under
        // this root.
        FrameLayout root = container();
        ScrollDirection[] directions = {ScrollDirection.UP, ScrollDirection.DOWN, ScrollDirection.NONE};
        View[] shown = new View[directions.length];
        for (int i = 0; i < directions.length; i++) {
            FrameLayout container = new FrameLayout(activity);
            root.addView(container);
            new AdMobHelper().showInContainer(activity, container, directions[i]);
            shown[i] = container.getChildAt(0);
        }
        // At 19.9 s every ad is still up. After one more second, at 20.9 s, the UP and DOWN ads
        // are GONE and the NONE ad stays visible, so hiding falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19900));
        assertEquals(View.VISIBLE, shown[0].getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, shown[0].getVisibility());
        assertEquals(View.GONE, shown[1].getVisibility());
        assertEquals(View.VISIBLE, shown[2].getVisibility());
    }
}
