/*
 * Writes an AudioItem and then a sentinel int to a Parcel and reads both back.
 */
package com.mivorio.dev545020.app535839;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioItemTest {

    @Test
    public void audioItemSurvivesAParcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        // The sentinel must read back as 42, which fails if the AudioItem reads more or less than
        // it wrote.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(getClass().getClassLoader()) instanceof AudioItem);
        // Nothing more was consumed than was written.
        assertTrue(parcel.readInt() == 42);
        parcel.recycle();
    }
}
