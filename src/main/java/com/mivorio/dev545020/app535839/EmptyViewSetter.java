package com.mivorio.dev545020.app535839;

import android.view.View;

/**
 * Lets a pull-to-refresh view reach its list's own setEmptyView once it has placed the empty view.
 */
interface EmptyViewSetter {
    /**
     * Implemented by the refreshable list; PullToRefreshListView calls it after it has placed the
     * empty view.
     */
    void setEmptyViewSuper(View emptyView);
}
