package com.mivorio.dev545020.app535839;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio item passed through a Parcel; it holds no state, so nothing is written and
 * AudioItemCreator reads nothing back.
 */
public final class AudioItem implements Parcelable {

    /**
     * Parcel rebuilds the item through a public static field named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    // The byte argument matches the call in AudioItemCreator.
    AudioItem(byte unused) {
    }

    @Override
    public final int describeContents() {
        // The parcel holds no file descriptors, so the flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
