package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * Panel that slides out downwards and is GONE once the slide ends; whether it is shown survives
 * re-creation through SlidingPanel$SavedState.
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
        shown = false;
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 1F);
        animation.setDuration(300L);
        animation.setAnimationListener(new PanelHideListener(this));
        startAnimation(animation);
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        SlidingPanel$SavedState state = new SlidingPanel$SavedState(super.onSaveInstanceState());
        state.shown = shown;
        return state;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable state) {
        SlidingPanel$SavedState savedState = (SlidingPanel$SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        shown = savedState.shown;
        setVisibility(shown ? VISIBLE : GONE);
    }
}
