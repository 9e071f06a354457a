/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel and gives the framework
 * typed arrays of that state.
 */
package com.mivorio.dev545020.app535839;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    SavedStateCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SlidingPanel.SavedState[i];
    }
}
