/*
 * ListView that sends setEmptyView calls to its owning PullToRefreshListView and offers
 * setEmptyViewSuper as the way back to ListView's own empty-view handling. With two entry points,
 * callers of setEmptyView go through the owner, while the owner can still reach the base behaviour
 * without calling itself again.
 */
package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

final class ListViewWrapper extends ListView implements EmptyViewSetter {
    final PullToRefreshListView owner;

    public ListViewWrapper(PullToRefreshListView pullToRefreshListView, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.owner = pullToRefreshListView;
    }

    @Override
    public final void setEmptyView(View emptyView) {
        this.owner.setEmptyView(emptyView);
    }

    @Override
    public final void setEmptyViewSuper(View emptyView) {
        super.setEmptyView(emptyView);
    }

    @Override
    public final ContextMenu.ContextMenuInfo getContextMenuInfo() {
        // View declares getContextMenuInfo as protected; overriding it as public lets classes
        // outside the view hierarchy, such as the owner, read it.
        return super.getContextMenuInfo();
    }
}
