package com.mivorio.dev545020.app535839;

/**
 * Reloads the feed of Youtube144307 when its list is pulled to refresh.
 */
final class FeedRefreshListener307 implements PullToRefreshBase.OnRefreshListener {
    final Youtube144307 screen;

    FeedRefreshListener307(Youtube144307 screen) {
        this.screen = screen;
    }

    @Override
    public final void onRefresh() {
        // PullToRefreshBase calls this after it has put the header into its refreshing state.
        screen.loadFeed();
    }
}
