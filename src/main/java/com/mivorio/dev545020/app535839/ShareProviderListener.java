/*
 * Reports the share action as enabled only when the provider has an availability check and that
 * check passes; with no check set, it reports disabled.
 */
package com.mivorio.dev545020.app535839;

final class ShareProviderListener implements ActionEnabledCheck {
    final ShareActionProvider provider;

    private ShareProviderListener(ShareActionProvider shareActionProvider) {
        this.provider = shareActionProvider;
    }

    /**
     * The byte parameter only tells this constructor apart from the private one; its value is
     * never read.
     */
    ShareProviderListener(ShareActionProvider shareActionProvider, byte ignored) {
        this(shareActionProvider);
    }

    @Override
    public final boolean isActionEnabled() {
        boolean enabled = false;
        if (this.provider.availability != null) {
            enabled = this.provider.availability.isAvailable();
        }
        return enabled;
    }
}
