/*
 * Click listener that passes its stored URL to About50029.openLink each time the attached view is
 * clicked.
 */
package com.mivorio.dev545020.app535839;

import android.view.View;

final class AboutLinkClickListener implements View.OnClickListener {
    final About50029 about;
    final String url;

    AboutLinkClickListener(About50029 about, String url) {
        this.about = about;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        this.about.openLink(this.url);
    }
}
