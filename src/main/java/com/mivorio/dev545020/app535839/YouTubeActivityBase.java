/*
 * Loads the screen's feed either from the shared list cache or over HTTP on a background thread,
 * parses it into entries and hands the subclass a new FeedAdapter through setAdapter. onCreate
 * reads the cache first when isListCached says so and falls back to loadFeed when opening or
 * parsing it throws. loadFeed writes the fetched bytes back to the cache and posts the result to
 * the thread that started it. feedLoaded records whether the last shown feed parsed; isAvailable
 * reports it, and onCreateOptionsMenu hands this activity to the share provider as its
 * availability. The lifecycle callbacks forward to the ad manager and ActivityNavigator.
 */
package com.mivorio.dev545020.app535839;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the YouTube feed screens: loads the screen's feed off the main thread (or from the list
 * cache), hands its entries to the list, opens them, and hosts the ad slot and the share item.
 */
public abstract class YouTubeActivityBase extends SherlockActivity implements Availability {
    /**
     * The same name is passed to open and to store, so the bytes stored after a fetch are what a
     * later onCreate reads.
     */
    private static final String LIST_NAME = "list";
    /**
     * Static, so every instance of every subclass uses this one helper.
     */
    private static final ListCacheHelper listCache = new ListCacheHelper();

    private final AdManager adManager = new AdManager();
    /**
     * False until a feed parses, and set back to false by any later load that fails.
     */
    private boolean feedLoaded = false;

    protected abstract String getFeedUrl();

    protected abstract void setAdapter(FeedAdapter adapter);

    protected abstract int getLayoutId();

    protected abstract ListView getListView();

    protected abstract FeedAdapter getAdapter();

    protected abstract void startRefresh();

    protected abstract void stopRefresh();

    protected abstract boolean isListCached();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.onCreate(this);
        // pickNetwork may return null, in which case no ad is shown.
        SlideInAdHelper adHelper = adManager.pickNetwork();
        if (adHelper != null) {
            adHelper.showInContainer(this, (ViewGroup) findViewById(R.id.ad_container), ScrollDirection.UP);
        }
        if (isListCached()) {
            // The return skips loadFeed only when both opening and parsing succeed. Any exception
            // falls through to a fresh fetch, and try-with-resources closes the stream on both
            // paths.
            try (InputStream cached = listCache.open(this, LIST_NAME)) {
                showFeed(FeedAdapter.parse(cached));
                return;
            } catch (Exception e) {
                // An unreadable cache is fetched again.
            }
        }
        loadFeed();
    }

    /** Fetches the feed off the main thread; a feed that can't be fetched or parsed leaves the list empty. */
    final void loadFeed() {
        final String feedUrl = getFeedUrl();
        // The Handler binds to the calling thread's looper. Both callers, onCreate and
        // onOptionsItemSelected, run on the main thread, so showFeed and stopRefresh run there
        // too.
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null when the fetch or the parse throws, and showFeed turns null into an
                // empty list with feedLoaded false.
                List<FeedAdapter.Entry> entries = null;
                try {
                    byte[] feed = fetch(feedUrl);
                    entries = FeedAdapter.parse(new ByteArrayInputStream(feed));
                    // Runs only after a successful parse, so bytes that don't parse are never
                    // cached. If store itself throws, the parsed entries are still shown.
                    listCache.store(YouTubeActivityBase.this, LIST_NAME, feed);
                } catch (Exception e) {
                    // Shown as an empty list.
                }
                final List<FeedAdapter.Entry> loaded = entries;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showFeed(loaded);
                        // Runs after every load, including the one from onCreate, where
                        // startRefresh was not called.
                        stopRefresh();
                    }
                });
            }
        }).start();
    }

    /**
     * Reads the whole response into memory 8 KB at a time. If getInputStream throws, for example
     * on an HTTP error status, the finally block still disconnects.
     */
    private static byte[] fetch(String feedUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(feedUrl).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private void showFeed(List<FeedAdapter.Entry> entries) {
        // An empty but parsed list still counts as loaded; only null gives false.
        feedLoaded = entries != null;
        setAdapter(new FeedAdapter(this, getLayoutId(), feedLoaded ? entries : new ArrayList<FeedAdapter.Entry>()));
    }

    @Override
    public final boolean isAvailable() {
        return feedLoaded;
    }

    protected final void openEntry(int index) {
        FeedAdapter adapter = getAdapter();
        // An index outside the current adapter is ignored, so a stale index after a refresh does
        // nothing.
        if (index >= 0 && index < adapter.getCount()) {
            ActivityLauncher.startIntent(this, new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.getItem(index).link)));
        }
    }

    /** The entry's menu: open it, or share its link. */
    protected final void showEntryMenu(final int index) {
        FeedAdapter adapter = getAdapter();
        if (index < 0 || index >= adapter.getCount()) return;
        final FeedAdapter.Entry entry = adapter.getItem(index);
        new AlertDialog.Builder(this)
                .setTitle(entry.title)
                .setItems(R.array.youtube_entry_menu, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            openEntry(index);
                        } else {
                            // Any menu item other than the first shares. It uses the entry
                            // captured when the menu opened, while openEntry looks the index up
                            // again in whatever adapter is current at click time.
                            startActivity(Intent.createChooser(shareIntent(entry.link), null));
                        }
                    }
                })
                .show();
    }

    private static Intent shareIntent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem share = menu.findItem(R.id.menu_share);
        if (share != null) {
            // The share item's provider must be a ShareActionProvider, or the cast throws. The
            // shared text is the feed URL, not an entry link.
            ShareActionProvider provider = (ShareActionProvider) share.getActionProvider();
            provider.setShareIntent(shareIntent(getFeedUrl()));
            provider.availability = this;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_refresh) {
            // The refresh indicator is stopped by the Runnable that loadFeed posts once the load
            // ends.
            startRefresh();
            loadFeed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.onResume(this);
        ActivityNavigator.loadAd(this);
    }

    @Override
    protected void onPause() {
        // Ads are released before super.onPause, the reverse of onResume, where super runs first.
        AdManager.onPause(this);
        ActivityNavigator.releaseAdOnPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        adManager.dispose();
        ActivityNavigator.releaseAdOnDestroy(this);
        super.onDestroy();
    }
}
