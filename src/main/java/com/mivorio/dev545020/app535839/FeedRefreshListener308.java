package com.mivorio.dev545020.app535839;

/**
 * Reloads the feed of Youtube144308 when its list is pulled to refresh.
 */
final class FeedRefreshListener308 implements PullToRefreshBase.OnRefreshListener {
    final Youtube144308 screen;

    FeedRefreshListener308(Youtube144308 screen) {
        this.screen = screen;
    }

    @Override
    public final void onRefresh() {
        // PullToRefreshBase calls this after it has put the header into its refreshing state.
        screen.loadFeed();
    }
}
