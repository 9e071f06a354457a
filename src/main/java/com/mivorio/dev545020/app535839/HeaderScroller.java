/*
 * Animates the pull-to-refresh header from fromY to toY by reposting itself on a Handler about
 * every 16 ms and handing each eased position to PullToRefreshBase.setHeaderScroll. The first run
 * only stamps the start time, so elapsed time counts from the first frame rather than from
 * construction. Later runs map the elapsed time over a 190 ms span through an
 * accelerate-decelerate curve. Reposting continues until the position equals toY or stop() is
 * called.
 */
package com.mivorio.dev545020.app535839;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class HeaderScroller implements Runnable {
    private int currentScroll;
    private final Handler handler;
    private final int fromY;
    private final Interpolator interpolator;
    private boolean running;
    private long startTime;
    final PullToRefreshBase pullToRefresh;
    private final int toY;

    public HeaderScroller(PullToRefreshBase pullToRefresh, Handler handler, int fromY, int toY) {
        this.pullToRefresh = pullToRefresh;
        this.running = true;
        this.startTime = -1;
        this.currentScroll = -1;
        this.handler = handler;
        this.fromY = fromY;
        this.toY = toY;
        this.interpolator = new AccelerateDecelerateInterpolator();
    }

    /**
     * Clearing running keeps a run already in progress from reposting, and removeCallbacks drops
     * any frame already queued.
     */
    public final void stop() {
        this.running = false;
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        if (this.startTime == -1) {
            this.startTime = System.currentTimeMillis();
        } else {
            // Elapsed ms is scaled to 0..1000 over 190 ms and clamped, then eased; e.g. fromY 0,
            // toY -100, 95 ms elapsed gives 500, so 0.5, which eases to 0.5, so the scroll is 0 -
            // round(100 * 0.5) = -50. From 190 ms on the fraction is 1, the scroll equals toY and
            // the loop ends.
            this.currentScroll = this.fromY - Math.round(((float) (this.fromY - this.toY)) * this.interpolator.getInterpolation(((float) Math.max(Math.min(((System.currentTimeMillis() - this.startTime) * 1000) / 190, 1000), 0)) / 1000.0f));
            this.pullToRefresh.setHeaderScroll(this.currentScroll);
        }
        if (this.running && this.toY != this.currentScroll) {
            this.handler.postDelayed(this, 16);
        }
    }
}
