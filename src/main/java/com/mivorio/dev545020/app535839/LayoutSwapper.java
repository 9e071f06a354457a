/*
 * Swaps a view for a freshly inflated layout at the same index in its parent, returning the new
 * view, or null if the view, inflater or parent is missing.
 */
package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutSwapper {

	public static View replaceWithLayout(View v, int layoutId) {
		if (v == null) {
			return null;
		}

		Context context = v.getContext();
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inflater == null) {
			return null;
		}

		ViewGroup parent = (ViewGroup)v.getParent();
		if (parent == null) {
			return null;
		}

		int index = parent.indexOfChild(v);
		parent.removeView(v);
		// Passing false stops inflate from attaching the view, so addView can place it at the old
		// index.
		View newView = inflater.inflate(layoutId, parent, false);
		parent.addView(newView, index);
		return newView;
	}
}
