/*
 * Displays the entries of a feed, with its URL from a string resource, in a pull-to-refresh list,
 * and implements YouTubeActivityBase's hooks for URL, row layout, list, adapter, refresh indicator
 * and cache check. onCreate sets up and wires the view before the base class runs. Taps and long
 * presses reach openEntry and showEntryMenu through a position shift. The list's saved state, such
 * as scroll position, goes into the instance bundle and is restored once in onResume.
 */
package com.mivorio.dev545020.app535839;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.actionbarsherlock.view.Menu;

public class Youtube144309 extends YouTubeActivityBase implements
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Static, so all instances of this activity check one cache; isListCached looks up the key
     * list in it.
     */
    private static ListCacheHelper listCache = new ListCacheHelper();
    private PullToRefreshListView refreshList;
    ContentState contentState = ContentState.SHOW_YOUTUBE_CONTENT;

    /**
     * Set in onRestoreInstanceState and held for onResume, which applies it and resets it to null
     * so it is used once.
     */
    private Parcelable listState = null;

    /**
     * Added to positions from item clicks; onCreate sets it to -1, so tapping row 2 opens entry 1.
     */
    private int positionOffset = 0;

    /**
     * Mode 0 uses plain rows with a 2-pixel divider, mode 1 uses card rows with no divider, and
     * any other value uses plain rows with the default divider.
     */
    private int viewMode = 0;

    @Override
    protected final String getFeedUrl() {
        return getString(R.string.Youtube144309_youtube_feed_url);
    }

    @Override
    protected final void setAdapter(FeedAdapter adapter) {
        if (refreshList != null) {
            ListView listView = refreshList.getRefreshableView();
            if (listView != null) {
                listView.setAdapter(adapter);
            }
        }
    }

    @Override
    protected final int getLayoutId() {
        if (viewMode == 1) {
            return R.layout.youtube_media_entry_row_card;
        }
        return R.layout.youtube_media_entry_row;
    }

    @Override
    protected final ListView getListView() {
        return refreshList != null ? refreshList.getRefreshableView() : null;
    }

    @Override
    protected final FeedAdapter getAdapter() {
        if (refreshList != null) {
            ListView listView = refreshList.getRefreshableView();
            if (listView != null) {
                // Assumes the list's adapter is a HeaderViewListAdapter wrapping the FeedAdapter,
                // which is returned here.
                return (FeedAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
            }
        }
        return null;
    }

    @Override
    protected final void startRefresh() {
        // Neither refresh hook does anything if the layout lacks the pull_refresh_list view.
        if (refreshList != null) {
            refreshList.setRefreshing();
        }
    }

    @Override
    protected final void stopRefresh() {
        if (refreshList != null) {
            refreshList.onRefreshComplete();
        }
    }

    @Override
    protected final boolean isListCached() {
        return listCache.isCached(this, "list");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.youtube_list_youtube144309);

        refreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);

        // Starting from 0 on each new instance, the field ends at -1, shifting click positions
        // back by one row.
        positionOffset -= 1;
        if (refreshList != null) {
            refreshList.setOnRefreshListener(new FeedRefreshListener309(this));
            ListView listView = refreshList.getRefreshableView();
            if (listView != null) {
                listView.setFooterDividersEnabled(false);
                if (viewMode == 0) {
                    listView.setDivider(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
                    listView.setDividerHeight(2);
                } else if (viewMode == 1) {
                    listView.setDivider(null);
                    listView.setDividerHeight(0);
                }
                listView.setOnItemLongClickListener(this);
                listView.setOnItemClickListener(this);
            }
        }

        // Called after setup so refreshList and the listeners exist while the base class's
        // onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.youtube_list_options_menu,
                menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        openEntry(positionOffset + position);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long id) {
        showEntryMenu(positionOffset + position);
        // Returning true consumes the long press, so no ordinary item click is fired for it.
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        listState = state.getParcelable("listState");
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onResume() {
        // Because onRestoreInstanceState runs before onResume, the state it stored is applied here
        // and then cleared.
        if (listState != null) {
            if (refreshList != null) {
                refreshList.getRefreshableView().onRestoreInstanceState(listState);
            }
            listState = null;
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (refreshList != null) {
            listState = refreshList.getRefreshableView().onSaveInstanceState();
        }
        // When there is no list, the earlier listState, which may be null, is stored instead.
        outState.putParcelable("listState", listState);
    }
}
