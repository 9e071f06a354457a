/*
 * Forwards a click on whatever view it is attached to into About50029.openLink, passing the URL
 * fixed when the listener was built.
 */
package com.mivorio.dev545020.app535839;

import android.view.View;

final class AboutLinkClickListener2 implements View.OnClickListener {
    final About50029 about;
    final String url;

    AboutLinkClickListener2(About50029 about50029, String str) {
        this.about = about50029;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        this.about.openLink(this.url);
    }
}
