/*
 * Contract for objects given an activity and its view in attach, then released by dispose.
 */
package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.view.View;

public interface ActivityViewHandler {

	void attach(Activity activity, View view);

	void dispose();
}
