/*
 * Tabulates, for each ShowTiming value, when InterstitialHelperBase starts a PendingLaunch
 * compared with showing and closing the ad. ReadyInterstitial reports an ad that is always loaded
 * and ready, returns the configured showAd result, and records inside showAd whether a launch had
 * already started. whenLaunched runs one launch and samples the started activities after launch
 * returns and again after onAdClosed. It reduces that to a one-letter code and clears the queue so
 * each call starts fresh.
 */
package com.mivorio.dev545020.app535839;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** When InterstitialHelperBase runs a launch, for each ShowTiming. */
@RunWith(RobolectricTestRunner.class)
public class ShowTimingTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A network whose interstitial is ready; its show works or fails as the test says. */
    private final class ReadyInterstitial extends InterstitialHelperBase {
        final ShowTiming timing;
        final boolean shows;
        /**
         * Set only inside showAd, so it stays false when showAd is never called.
         */
        boolean launchedBeforeShow;

        ReadyInterstitial(ShowTiming timing, boolean shows) {
            this.timing = timing;
            this.shows = shows;
        }

        @Override
        protected ShowTiming getDisplayPolicy() {
            return timing;
        }

        @Override
        protected boolean showAd() {
            // peek leaves the started intent in place so that whenLaunched can still see it
            // afterwards.
            launchedBeforeShow = shadowOf(activity).peekNextStartedActivity() != null;
            return shows;
        }

        @Override
        protected boolean loadAd(Activity currentActivity) {
            return true;
        }

        @Override
        protected boolean isAdReady() {
            return true;
        }
    }

    /** "b" the launch ran before the ad showed, "a" once the show returned, "c" on close, "-" never. */
    private String whenLaunched(ShowTiming timing, boolean shows) {
        ReadyInterstitial helper = new ReadyInterstitial(timing, shows);
        helper.launch(new PendingLaunch(activity, new Intent(activity, About50029.class)));
        // A launch seen before the show wins. Otherwise, an intent present now, after launch
        // returned, means the launch ran with or after the show.
        String when = helper.launchedBeforeShow ? "b" : shadowOf(activity).peekNextStartedActivity() != null ? "a" : null;
        // The close is simulated on every call, but for timings that have already launched only
        // the first sample decides the code.
        helper.onAdClosed();
        if (when == null) {
            when = shadowOf(activity).peekNextStartedActivity() != null ? "c" : "-";
        }
        // Cleared so the next call on the shared activity starts from an empty queue.
        shadowOf(activity).clearNextStartedActivities();
        return when;
    }

    @Test
    public void launchRunsWhenTheNetworksTimingSays() {
        assertEquals("b", whenLaunched(ShowTiming.RUN_BEFORE_SHOWING, true));
        assertEquals("a", whenLaunched(ShowTiming.RUN_AFTER_SHOWING, true));
        assertEquals("c", whenLaunched(ShowTiming.RUN_ON_CLOSED, true));
        assertEquals("c", whenLaunched(ShowTiming.RUN_ON_CLOSED_OR_FAILED, true));
        // When the show fails, the launch still runs by the time launch returns, instead of
        // waiting for a close.
        assertEquals("a", whenLaunched(ShowTiming.RUN_ON_CLOSED_OR_FAILED, false));
        // Under this timing the base class starts nothing itself, and ReadyInterstitial adds no
        // launch of its own.
        assertEquals("-", whenLaunched(ShowTiming.HANDLED_BY_SUBCLASS, true));
    }
}
