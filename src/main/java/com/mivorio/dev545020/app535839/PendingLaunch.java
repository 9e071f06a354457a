package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.content.Intent;

/**
 * One activity launch, held by ActivityNavigator while an interstitial shows; it runs once.
 */
final class PendingLaunch implements Runnable {
	private final Activity activity;
	private final Intent intent;
	private boolean launched = false;

	PendingLaunch(final Activity activity, final Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public final void run() {
		// The flag makes repeated calls do nothing, for example when a close and a failure both
		// try to run the launch.
		if (!launched) {
			launched = true;
			activity.startActivity(intent);
		}
	}
}
