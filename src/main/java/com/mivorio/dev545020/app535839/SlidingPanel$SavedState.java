package com.mivorio.dev545020.app535839;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * SlidingPanel's saved state: whether the panel is shown. A top-level class under the nested
 * class's binary name, which is the name SavedStateCreator uses.
 */
public final class SlidingPanel$SavedState extends View.BaseSavedState {

    public static final Parcelable.Creator CREATOR = new SavedStateCreator();

    boolean shown;

    SlidingPanel$SavedState(Parcelable superState) {
        super(superState);
    }

    // Reads what writeToParcel wrote; the byte argument only picks this constructor.
    SlidingPanel$SavedState(Parcel parcel, byte unused) {
        super(parcel);
        shown = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(shown ? 1 : 0);
    }
}
