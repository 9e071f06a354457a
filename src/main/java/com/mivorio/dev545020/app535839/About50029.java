/*
 * Shows the About layout, gives each of its three link views a click listener built from a URL
 * string resource, and ties the screen into ActivityNavigator's interstitial cycle: the current
 * network's ad loads on resume and is released on pause and destroy. openLink turns a URL string
 * into a view intent.
 */
package com.mivorio.dev545020.app535839;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The About screen: the app's name and its links; a tapped link opens in the browser.
 */
public class About50029 extends SherlockActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about50029);
		findViewById(R.id.about_link_website).setOnClickListener(
				new LinkClickListener(this, getString(R.string.about_url_website)));
		findViewById(R.id.about_link_privacy).setOnClickListener(
				new AboutLinkClickListener(this, getString(R.string.about_url_privacy)));
		findViewById(R.id.about_link_terms).setOnClickListener(
				new AboutLinkClickListener2(this, getString(R.string.about_url_terms)));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Called after super, so the screen is already resumed; the navigator keeps only a weak
		// reference to this activity and loads through it again after a failed or closed ad.
		ActivityNavigator.loadAd(this);
	}

	@Override
	protected void onPause() {
		ActivityNavigator.releaseAdOnPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		ActivityNavigator.releaseAdOnDestroy(this);
		super.onDestroy();
	}

	/**
	 * ACTION_VIEW lets the system pick an app that handles the URL's scheme.
	 */
	final void openLink(final String url) {
		ActivityLauncher.startIntent(this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
