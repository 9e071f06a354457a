package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout holding a PullToRefreshHeader above a refreshable view. Pulling down while the
 * view shows its top edge brings the header in; releasing it past the header's height calls the
 * refresh listener, a shorter pull springs back.
 */
public abstract class PullToRefreshBase extends LinearLayout {
    /** The header moves half as far as the finger. */
    private static final float FRICTION = 2.0f;
    private static final int STATE_PULL = 0;
    private static final int STATE_RELEASE = 1;
    private static final int STATE_REFRESHING = 2;

    /**
     * Bound to the main looper, so scroll steps run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PullToRefreshHeader header;
    private final int headerHeight;
    private float initialY;
    private OnRefreshListener onRefreshListener;
    final View refreshableView;
    private HeaderScroller scroller;
    private int state = STATE_PULL;
    private final int touchSlop;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Mode 1: the header pulls down from the top.
        this.header = new PullToRefreshHeader(context, 1,
                context.getString(R.string.pull_to_refresh_release_label),
                context.getString(R.string.pull_to_refresh_pull_label),
                context.getString(R.string.pull_to_refresh_refreshing_label));
        addView(this.header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // measure(0, 0) is UNSPECIFIED in both directions, which gives the header's natural height
        // before any layout pass.
        this.header.measure(0, 0);
        this.headerHeight = this.header.getMeasuredHeight();
        // The header sits just above the top edge until a pull scrolls it in.
        setPadding(0, -this.headerHeight, 0, 0);
        this.refreshableView = createRefreshableView(context, attrs);
        // Height 0 with weight 1 gives the view all the height left below the header.
        addView(this.refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    /** Called once from the constructor for the view that is pulled. */
    protected abstract View createRefreshableView(Context context, AttributeSet attrs);

    public final void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /** Shows the header in its refreshing state, without calling the refresh listener. */
    public final void setRefreshing() {
        // While refreshing, onTouchEvent consumes nothing and onInterceptTouchEvent takes no new
        // pull, until onRefreshComplete.
        this.state = STATE_REFRESHING;
        this.header.setRefreshing();
        scrollHeaderTo(-this.headerHeight);
    }

    /** Ends a refresh: the header resets and scrolls away. */
    public final void onRefreshComplete() {
        this.state = STATE_PULL;
        this.header.reset();
        scrollHeaderTo(0);
    }

    /** 0 hides the header, -headerHeight shows all of it. */
    final void setHeaderScroll(int y) {
        scrollTo(0, y);
    }

    private void scrollHeaderTo(int y) {
        if (this.scroller != null) {
            // A running scroll is stopped first so that two scrollers never drive the position at
            // once.
            this.scroller.stop();
        }
        // Starts from the current scroll, so the header moves on from where the finger left it.
        this.scroller = new HeaderScroller(this, this.handler, getScrollY(), y);
        this.handler.post(this.scroller);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Recorded on every down, so a later move is measured from where this touch began.
            this.initialY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && this.state != STATE_REFRESHING
                && event.getY() - this.initialY > this.touchSlop
                && !this.refreshableView.canScrollVertically(-1)) {
            // A downward move while the view shows its top edge becomes a pull. It starts where the
            // finger is now, so the header does not jump.
            this.initialY = event.getY();
            // Returning true takes the rest of the gesture from the child and sends it to
            // onTouchEvent.
            return true;
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.state == STATE_REFRESHING) {
            // While refreshing, touches that reach this view are not consumed.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child takes the touch, e.g. over an empty view.
                this.initialY = event.getY();
                // Returning true keeps the following moves coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only downward pulls move the header.
                int y = Math.round(Math.min(this.initialY - event.getY(), 0) / FRICTION);
                // Example: a finger 300 px below initialY gives y = -150, and any move above
                // initialY gives 0.
                setHeaderScroll(y);
                // With a 100 px header, a 210 px pull gives y = -105 and switches to release; a
                // 200 px pull gives y = -100 and switches back.
                if (this.state == STATE_PULL && -y > this.headerHeight) {
                    this.state = STATE_RELEASE;
                    this.header.releaseToRefresh();
                } else if (this.state == STATE_RELEASE && -y <= this.headerHeight) {
                    this.state = STATE_PULL;
                    this.header.pullToRefresh();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With no listener set, a released pull only springs back.
                if (this.state == STATE_RELEASE && this.onRefreshListener != null) {
                    setRefreshing();
                    this.onRefreshListener.onRefresh();
                } else {
                    onRefreshComplete();
                }
                return true;
            default:
                // Other actions, such as a second pointer, are not consumed.
                return false;
        }
    }

    /** Told when a pull is released past the header's height. */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
