/*
 * On each click, passes its fixed URL to the owner's openLink.
 */
package com.mivorio.dev545020.app535839;

import android.view.View;

final class LinkClickListener implements View.OnClickListener {
    final About50029 owner;
	final String url;
	LinkClickListener(About50029 owner, final String url) {
        this.owner = owner;
		this.url 			= url;
	}
	
	@Override
	public final void onClick(final View view) {
        owner.openLink(url);
	}
}
