/*
 * Builds the About screen under Robolectric and clicks each of its three links in turn. Each click
 * must start a VIEW intent whose data is the URL at the same index.
 */
package com.mivorio.dev545020.app535839;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The About screen shows its links; a tap opens that link's own URL. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void eachLinkOpensItsOwnUrl() {
        About50029 about = Robolectric.buildActivity(About50029.class).setup().get();
        int[] links = { R.id.about_link_website, R.id.about_link_privacy, R.id.about_link_terms };
        String[] urls = { "https://example.com/", "https://example.com/privacy", "https://example.com/terms" };
        for (int i = 0; i < links.length; i++) {
            about.findViewById(links[i]).performClick();
            // getNextStartedActivity removes the oldest started intent from the queue, so each
            // pass sees the intent its own click started.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(urls[i], started.getDataString());
        }
    }
}
