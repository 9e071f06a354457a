package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Pull-to-refresh ListView for layouts. The list carries one empty, unselectable header row, so
 * adapter entries start at list position 1 and the list's adapter is a HeaderViewListAdapter.
 */
public final class PullToRefreshListView extends PullToRefreshBase {
    private View emptyView;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final View createRefreshableView(Context context, AttributeSet attrs) {
        ListViewWrapper list = new ListViewWrapper(this, context, attrs);
        // The layout's id stays with this view, so findViewById finds it and not the list.
        list.setId(android.R.id.list);
        // Added before any adapter is set, so setAdapter wraps the adapter with this header.
        list.addHeaderView(new View(context), null, false);
        return list;
    }

    public final ListView getRefreshableView() {
        return (ListView) this.refreshableView;
    }

    /**
     * Moves the empty view below the list, in the list's place, where the list's own
     * setEmptyView shows it instead of the list when the adapter is empty.
     */
    public final void setEmptyView(View emptyView) {
        // A previous empty view is removed first, so at most one empty view sits below the list.
        // Passing null removes it and clears the list's own empty view.
        if (this.emptyView != null) {
            removeView(this.emptyView);
        }
        this.emptyView = emptyView;
        if (emptyView != null) {
            // addView throws for a child that already has a parent, so the view is detached first.
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            // Same height rule as the list: weight 1 in the space below the header.
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        }
        ((EmptyViewSetter) this.refreshableView).setEmptyViewSuper(emptyView);
    }
}
