/*
 * Lists the app's screens and, on a tap, hands the chosen class name and its title to
 * ActivityLauncher. On resume, pause and destroy it drives ActivityNavigator's interstitial like
 * the other screens.
 */
package com.mivorio.dev545020.app535839;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The app's start: lists its screens with their icons; a tap opens one through ActivityLauncher.
 */
public class LauncherActivity extends SherlockListActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new GroupedListAdapter(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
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

	@Override
	protected void onListItemClick(final ListView list, final View view, final int position, final long id) {
		// The adapter's items must be class-name strings, and its positions must line up with
		// activity_000_titles, since the title is read from that array at the same index.
		ActivityLauncher.launchActivityByName(this, (String) list.getItemAtPosition(position),
				getResources().getStringArray(R.array.activity_000_titles)[position]);
	}
}
