/*
 * Opens YouTube feed screens against a FeedServer on port 8535 that serves a per-test copy of
 * stubs/feeds. open builds an activity through setup, keeps its controller for recreation, and
 * waits until the list has an adapter, which happens whether the fetch succeeds or fails. The
 * tests cover tapping and long-pressing entries, keeping the scroll position across recreation,
 * FeedAdapter.parse on its own, feeds that cannot be read, the banner slot, and a pull that
 * reloads a changed feed.
 */
package com.mivorio.dev545020.app535839;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amazon.device.ads.AdLayout;
import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import feedserver.FeedServer;

/** A YouTube screen lists, opens and keeps its feed, refreshes on a pull and fills its ad slot, on the stub feed server. */
@RunWith(RobolectricTestRunner.class)
public class YouTubeScreenTest {
    @Rule
    public TemporaryFolder feeds = new TemporaryFolder();
    private HttpServer server;
    /**
     * Kept so that a test can recreate the screen it last opened.
     */
    private ActivityController<? extends YouTubeActivityBase> controller;

    @Before
    public void startFeedServer() throws Exception {
        // Each test gets its own copies because some tests delete or rewrite feeds;
        // TemporaryFolder removes them afterwards.
        for (File feed : new File("stubs/feeds").listFiles()) {
            Files.copy(feed.toPath(), new File(feeds.getRoot(), feed.getName()).toPath());
        }
        server = FeedServer.start(8535, feeds.getRoot());
    }

    @After
    public void stopFeedServer() {
        // Stopped after every test so the next one can bind the same port again.
        server.stop(0);
    }

    private <T extends YouTubeActivityBase> T open(Class<T> screenClass) throws Exception {
        controller = Robolectric.buildActivity(screenClass).setup();
        T screen = screenClass.cast(controller.get());
        LauncherTest.idleUntil(() -> screen.getListView().getAdapter() != null);
        return screen;
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void listsItsFeedOpensTheTappedEntryShowsItsMenuAndKeepsItsPlace() throws Exception {
        Youtube144307 screen = open(Youtube144307.class);
        // The stub feed has three entries, and the list adds a header row, so each entry sits one
        // position lower in the list.
        assertEquals(3, screen.getAdapter().getCount());
        ListView list = screen.getListView();
        // List position 0 is the pull-to-refresh header row.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Tapping list position 1, the first entry, opens its alternate link as an ACTION_VIEW
        // intent.
        assertEquals("https://www.youtube.com/watch?v=stub3070", opened.getDataString());

        // The long-click listener is called directly; position 2 is the second entry, and its
        // title heads the dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(2), 2, 2);
        assertEquals("Tips and tricks", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // The selection is idled before recreate and again after it, and the new activity's list
        // has to show the same first visible position.
        list.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, controller.get().getListView().getFirstVisiblePosition());
    }

    @Test
    public void parseReadsEachEntrysTitleAlternateLinkAndDate() throws Exception {
        // The first entry puts a self link before the alternate one, so parse has to choose by rel
        // instead of taking the first link. The second entry has no link at all.
        String feed = "<feed xmlns=\"http://www.w3.org/2005/Atom\"><title>Channel</title>"
                + "<entry><link rel=\"self\" href=\"self\"/><title>One</title><link rel=\"alternate\" href=\"watch1\"/>"
                + "<published>2026-01-01</published></entry><entry><title>Two</title></entry></feed>";
        List<FeedAdapter.Entry> entries = FeedAdapter.parse(new ByteArrayInputStream(feed.getBytes(StandardCharsets.UTF_8)));
        assertEquals(2, entries.size());
        assertEquals("One", entries.get(0).title);
        assertEquals("watch1", entries.get(0).link);
        assertEquals("2026-01-01", entries.get(0).published);
        // A missing alternate link leaves link null instead of failing the parse.
        assertNull(entries.get(1).link);
        try {
            // An entry that is never closed is malformed XML, so parse has to throw.
            FeedAdapter.parse(new ByteArrayInputStream("<feed><entry></feed>".getBytes(StandardCharsets.UTF_8)));
            fail("a feed cut short must not parse");
        } catch (Exception expected) {
        }
    }

    @Test
    public void feedThatCannotBeFetchedOrParsedLeavesTheScreenWithAnEmptyList() throws Exception {
        // Deleting the feed for 144308 makes its fetch fail, while 144309 gets a feed cut short
        // that cannot be parsed.
        new File(feeds.getRoot(), "youtube144308.xml").delete();
        Files.write(new File(feeds.getRoot(), "youtube144309.xml").toPath(), "<feed><entry></feed>".getBytes(StandardCharsets.UTF_8));
        for (YouTubeActivityBase screen : new YouTubeActivityBase[] {open(Youtube144308.class), open(Youtube144309.class)}) {
            assertEquals(0, screen.getAdapter().getCount());
            // Neither failure marks the screen as available, and both leave its adapter empty.
            assertFalse(screen.isAvailable());
        }
    }

    /** The picked network's banner fills the screen's ad slot and, with an ad, stays. */
    @Test
    public void adSlotKeepsThePickedNetworksBanner() throws Exception {
        // Both static fills are set so that whichever network the screen picks serves a banner.
        // They are reset in finally because static state outlives the test.
        AdView.fill = true;
        AdLayout.fill = true;
        try {
            Youtube144307 screen = open(Youtube144307.class);
            ViewGroup slot = (ViewGroup) screen.findViewById(R.id.ad_container);
            assertEquals(1, slot.getChildCount());
            View banner = slot.getChildAt(0);
            // A view from either network counts, since the test does not fix which network gets
            // picked.
            assertTrue(banner.findViewById(R.id.admob_ad_view) != null || banner.findViewById(R.id.amazon_ad_view) != null);
        } finally {
            AdView.fill = false;
            AdLayout.fill = false;
        }
    }

    private static void touch(PullToRefreshListView view, int action, float y) {
        // x is fixed at 10; only the action and y vary between events.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    @Test
    public void pullPastTheHeaderReloadsTheChangedFeedAndScrollsTheHeaderBack() throws Exception {
        Youtube144307 screen = open(Youtube144307.class);
        File feed = new File(feeds.getRoot(), "youtube144307.xml");
        // The feed is rewritten after the screen has loaded it, so only a reload can bring in
        // Fresh entry.
        Files.write(feed.toPath(), new String(Files.readAllBytes(feed.toPath()), StandardCharsets.UTF_8)
                .replace("Getting started", "Fresh entry").getBytes(StandardCharsets.UTF_8));
        PullToRefreshListView pull = (PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list);
        TextView label = pull.findViewById(R.id.pull_to_refresh_text);

        touch(pull, MotionEvent.ACTION_DOWN, 10);
        // The move to 60 crosses the touch slop and starts the pull, and the move to 400 goes far
        // enough past the header that release is offered.
        touch(pull, MotionEvent.ACTION_MOVE, 60);
        touch(pull, MotionEvent.ACTION_MOVE, 400);
        assertEquals(screen.getString(R.string.pull_to_refresh_release_label), label.getText().toString());
        // Releasing there starts the refresh at once, as the refreshing label shows.
        touch(pull, MotionEvent.ACTION_UP, 400);
        assertEquals(screen.getString(R.string.pull_to_refresh_refreshing_label), label.getText().toString());

        // Waits first for the reload to put the new title first, then for the header to scroll
        // back to 0 once loading ends.
        LauncherTest.idleUntil(() -> "Fresh entry".equals(screen.getAdapter().getItem(0).title));
        LauncherTest.idleUntil(() -> pull.getScrollY() == 0);
    }
}
