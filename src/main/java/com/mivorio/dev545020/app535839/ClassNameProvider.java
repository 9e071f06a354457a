/*
 * Returns an array of class-name strings for a given context.
 */
package com.mivorio.dev545020.app535839;

import android.content.Context;

public interface ClassNameProvider {
    String[] getClassNamesArray(Context context);
}
