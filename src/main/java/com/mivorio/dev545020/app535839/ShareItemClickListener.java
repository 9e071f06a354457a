/*
 * Menu click handler that builds a share intent for the clicked item's id from the provider's
 * context and history file name, and starts that activity only if an intent was built.
 */
package com.mivorio.dev545020.app535839;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    private ShareItemClickListener(ShareActionProvider shareActionProvider) {
        this.provider = shareActionProvider;
    }

    /**
     * The byte parameter only tells this constructor apart from the private one; its value is
     * never read.
     */
    ShareItemClickListener(ShareActionProvider shareActionProvider, byte ignored) {
        this(shareActionProvider);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent shareIntent = ShareIntentBuilder.of(this.provider.context, this.provider.historyFileName).forItem(item.getItemId());
        if (shareIntent != null) {
            this.provider.context.startActivity(shareIntent);
        }
        // Returns true even when no intent was built, so the click always counts as handled.
        return true;
    }
}
