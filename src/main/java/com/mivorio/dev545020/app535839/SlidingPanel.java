package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * Panel that slides out downwards and is GONE once the slide ends; whether it is shown survives
 * re-creation through SavedState.
 */
public final class SlidingPanel extends LinearLayout {

    boolean shown = true;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Slides the panel down by its own height; PanelHideListener hides it at the end.
     */
    public final void slideOut() {
        // The flag flips before the slide begins, so state saved mid-slide restores the panel as
        // hidden.
        shown = false;
        // The Y offset goes from 0 to 1 of the panel's own height, so a 120 px panel ends 120 px
        // lower.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 1F);
        // The slide lasts 300 ms.
        animation.setDuration(300L);
        animation.setAnimationListener(new PanelHideListener(this));
        startAnimation(animation);
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.shown = shown;
        return state;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable state) {
        // The cast holds only for state written by onSaveInstanceState above. Any other Parcelable
        // throws ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        shown = savedState.shown;
        // Restoring sets the visibility directly, with no slide.
        setVisibility(shown ? VISIBLE : GONE);
    }

    /**
     * The saved state: whether the panel is shown.
     */
    public static final class SavedState extends View.BaseSavedState {

        /**
         * Parcel reconstruction finds the creator through this public static field named CREATOR.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();

        boolean shown;

        SavedState(Parcelable superState) {
            super(superState);
        }

        // Reads what writeToParcel wrote; the byte argument only picks this constructor.
        SavedState(Parcel parcel, byte unused) {
            super(parcel);
            shown = parcel.readInt() != 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            // This is written after the superclass data, in the order the Parcel constructor reads
            // it.
            parcel.writeInt(shown ? 1 : 0);
        }
    }
}
