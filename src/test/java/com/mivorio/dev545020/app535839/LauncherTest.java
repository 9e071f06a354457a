package com.mivorio.dev545020.app535839;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher lists the screens with their icons and a tap opens one; interstitials around those launches. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @After
    public void clearStandIns() {
        // These interstitial stub fields are static, so they are reset after every test to keep
        // one test's ad from reaching the next.
        com.applovin.adview.c.fill = false;
        com.applovin.adview.c.showing = null;
    }

    private static LauncherActivity startLauncher() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Lets rows and work posted during setup settle before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    private static void tap(LauncherActivity launcher, int position) {
        ListView list = launcher.getListView();
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** Waits for background work, letting the main looper's clock follow the real one. */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before the final assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Advancing the paused looper by the time just slept lets delayed main-thread work
            // posted from background threads run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsEveryScreenWithItsIconAndOpensTheTappedOne() throws Exception {
        LauncherActivity launcher = startLauncher();
        ListView list = launcher.getListView();
        assertEquals(6, list.getChildCount());
        assertEquals("YouTube feed 1", ((TextView) list.getChildAt(0).findViewById(R.id.row_title)).getText().toString());
        assertEquals("About", ((TextView) list.getChildAt(5).findViewById(R.id.row_title)).getText().toString());
        // GroupedListAdapter: top, middle and bottom panels by position.
        assertEquals(R.drawable.selector_panel_list_top_000, shadowOf(list.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.selector_panel_list_middle_000, shadowOf(list.getChildAt(2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.selector_panel_list_bottom_000, shadowOf(list.getChildAt(5).getBackground()).getCreatedFromResId());
        // DrawableImageTarget clears a row's tag once its icon is delivered.
        for (int i = 0; i < 6; i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.row_icon);
            // Icons arrive in the background, so each row is awaited on its own.
            idleUntil(() -> icon.getTag() == null);
        }

        tap(launcher, 0);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(launcher.getPackageName() + ".Youtube144307", started.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP must be set; other flags may come with it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** AdMob and Amazon answer no ad, AppLovin has one: its interstitial holds the launch until closed. */
    @Test
    public void launchWaitsForTheInterstitialOfTheFirstNetworkWithAnAd() {
        com.applovin.adview.c.fill = true;
        LauncherActivity launcher = startLauncher();

        tap(launcher, 0);
        assertNotNull(com.applovin.adview.c.showing);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // A second tap while the first waits takes its place.
        tap(launcher, 5);
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // Cleared before the close, so any load made after it gets no ad.
        com.applovin.adview.c.fill = false;
        com.applovin.adview.c.showing.close();
        assertEquals(launcher.getPackageName() + ".About50029", shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // Only the second tap's screen starts; the first tap's launch was dropped.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /** A class that is no activity has its runIntent(activity) run; an overload of another form is passed over. */
    @Test
    public void runsOnlyTheRunIntentThatTakesTheActivity() {
        LauncherActivity launcher = startLauncher();
        // The nested class is given by its binary name, with the $ and without the package.
        ActivityLauncher.launchActivityByName(launcher, "LauncherTest$RunIntentTarget", "target");
        assertEquals(launcher, RunIntentTarget.ranWith);
    }

    public static class RunIntentTarget {
        static Object ranWith;

        public void runIntent(android.app.Activity activity) {
            ranWith = activity;
        }

        /**
         * Same name but another parameter type. Were it called, ranWith would hold the String and
         * the assertion would fail.
         */
        public void runIntent(String text) {
            ranWith = text;
        }
    }
}
