package com.mivorio.dev545020.app535839;

/**
 * Reloads the feed of Youtube144310 when its list is pulled to refresh.
 */
final class FeedRefreshListener310 implements PullToRefreshBase.OnRefreshListener {
    final Youtube144310 screen;

    FeedRefreshListener310(Youtube144310 screen) {
        this.screen = screen;
    }

    @Override
    public final void onRefresh() {
        // PullToRefreshBase calls this after it has put the header into its refreshing state.
        screen.loadFeed();
    }
}
