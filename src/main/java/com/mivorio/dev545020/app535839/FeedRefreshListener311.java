package com.mivorio.dev545020.app535839;

/**
 * Reloads the feed of Youtube144311 when its list is pulled to refresh.
 */
final class FeedRefreshListener311 implements PullToRefreshBase.OnRefreshListener {
    final Youtube144311 screen;

    FeedRefreshListener311(Youtube144311 screen) {
        this.screen = screen;
    }

    @Override
    public final void onRefresh() {
        // PullToRefreshBase calls this after it has put the header into its refreshing state.
        screen.loadFeed();
    }
}
