/*
 * Exercises PullToRefreshListView's touch-driven pull and its programmatic refresh inside a plain
 * Activity. setUp builds the view with a two-item adapter, counts refresh callbacks in refreshes
 * and returns the header height. touch and pull feed synthetic MotionEvents through
 * dispatchTouchEvent. settle advances the paused main looper by 500 ms so scroll animations finish
 * before the scroll offset and the label are checked.
 */
package com.mivorio.dev545020.app535839;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ArrayAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pulls a PullToRefreshListView and drives its refresh; the app package is instrumented so that
 * HeaderScroller's System.currentTimeMillis follows the paused main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.mivorio.dev545020.app535839")
public class PullToRefreshListViewTest {
    /**
     * An array so that the refresh listener lambda can bump a count the tests then read.
     */
    private final int[] refreshes = {0};
    private PullToRefreshListView view;
    private TextView label;

    private int setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PullToRefreshListView(activity, null);
        activity.setContentView(view);
        view.getRefreshableView().setAdapter(new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        view.setOnRefreshListener(() -> refreshes[0]++);
        label = view.findViewById(R.id.pull_to_refresh_text);
        settle();
        // The screens subtract 1 from tapped positions for this header row.
        assertEquals(1, ((HeaderViewListAdapter) view.getRefreshableView().getAdapter()).getHeadersCount());
        // The tests use this value as the header height: it is the view's top padding with its
        // sign flipped.
        return -view.getPaddingTop();
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void touch(int action, float y) {
        // Down time and event time are both 0 and x is fixed at 50; only the action and y vary
        // between events.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 50, y, 0);
        view.dispatchTouchEvent(event);
        // Handed back to the pool once dispatched, since obtain may return a recycled instance.
        event.recycle();
    }

    /** Pulls from the list's top: the move past the touch slop starts the pull. */
    private void pull(int distance) {
        // The first move lands slop plus 1 below the down at y 10, so that move alone crosses the
        // slop and the next move's distance counts as pull. For example, a slop of 8 gives start
        // 19, which is 9 px past the down.
        int start = 11 + ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_MOVE, start);
        touch(MotionEvent.ACTION_MOVE, start + distance);
    }

    @Test
    public void shortPullSpringsBackLongPullRefreshes() {
        int headerHeight = setUp();
        pull(headerHeight);
        // Only half of the finger travel shows as scroll, so a pull of one header height scrolls
        // by minus half of it. That falls short of the full header, so the label still asks the
        // user to pull.
        assertEquals(-headerHeight / 2, view.getScrollY());
        assertEquals("Pull to refresh…", label.getText().toString());
        touch(MotionEvent.ACTION_UP, 0);
        settle();
        // A release short of the threshold springs back to 0 and never calls the listener.
        assertEquals(0, view.getScrollY());
        assertEquals(0, refreshes[0]);

        // Twice the header height plus 20 scrolls past the whole header, which flips the label to
        // release.
        pull(2 * headerHeight + 20);
        assertEquals("Release to refresh…", label.getText().toString());
        touch(MotionEvent.ACTION_MOVE, 20);
        // Moving back near the start drops below the threshold and restores the pull label.
        assertEquals("Pull to refresh…", label.getText().toString());
        touch(MotionEvent.ACTION_MOVE, 40 + 2 * headerHeight);
        touch(MotionEvent.ACTION_UP, 0);
        // A release past the threshold refreshes at once: the label has switched and the listener
        // has run before any idle.
        assertEquals("Loading…", label.getText().toString());
        assertEquals(1, refreshes[0]);
        settle();
        // After settling, the header stays fully shown while loading, so the scroll is minus its
        // height.
        assertEquals(-headerHeight, view.getScrollY());
    }

    @Test
    public void refreshShownThenDone() {
        int headerHeight = setUp();
        // Unlike a pull, this shows the loading state without calling the listener, as refreshes
        // staying 0 shows.
        view.setRefreshing();
        settle();
        assertEquals("Loading…", label.getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.pull_to_refresh_progress).getVisibility());
        assertEquals(-headerHeight, view.getScrollY());
        assertEquals(0, refreshes[0]);
        // Completing hides the progress view, resets the label and scrolls the header back out of
        // sight.
        view.onRefreshComplete();
        settle();
        assertEquals("Pull to refresh…", label.getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.pull_to_refresh_progress).getVisibility());
        assertEquals(0, view.getScrollY());
    }
}
