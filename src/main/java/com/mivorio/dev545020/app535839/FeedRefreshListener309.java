package com.mivorio.dev545020.app535839;

/**
 * Reloads the feed of Youtube144309 when its list is pulled to refresh.
 */
final class FeedRefreshListener309 implements PullToRefreshBase.OnRefreshListener {
    final Youtube144309 screen;

    FeedRefreshListener309(Youtube144309 screen) {
        this.screen = screen;
    }

    @Override
    public final void onRefresh() {
        // PullToRefreshBase calls this after it has put the header into its refreshing state.
        screen.loadFeed();
    }
}
