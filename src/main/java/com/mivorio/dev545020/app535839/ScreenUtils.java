/*
 * Reports a screen as small when its height is 500 pixels or less, read from the activity's
 * default display or else from the context's resources; a null context counts as not small, so 480
 * gives true and 800 false.
 */
package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {

	public static boolean isSmallScreen(Context context) {
		boolean result = true;

		DisplayMetrics displayMetrics = new DisplayMetrics();
		if (context != null) {
			if (context instanceof Activity) {
				Activity activity = (Activity)context;
				activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			} else {
				Resources resources = context.getResources();
				// If resources is null, this empty metrics object, with height 0, makes the result
				// true.
				displayMetrics = new DisplayMetrics();
				if (resources != null) {
					displayMetrics = resources.getDisplayMetrics();
				}
			}
		}

		if (context != null && displayMetrics != null) {
			if (displayMetrics.heightPixels > 500) {
				result = false;
			}
		} else {
			result = false;
		}
		return result;
	}
}
