/*
 * Parcelable creator whose createFromParcel ignores the parcel and returns a new AudioItem;
 * newArray allocates an array of the given size.
 */
package com.mivorio.dev545020.app535839;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new AudioItem((byte) 0);
    }

    @Override
    public final Object[] newArray(final int arraySize) {
        return new AudioItem[arraySize];
    }
}
