/*
 * Base for ad helpers that supply a layout and fill an inflated copy of it. showInContainer
 * inflates the layout when isLayoutReady allows, lets populateView fill it, and adds it to the
 * container. For UP or DOWN, when ScreenUtils.isSmallScreen is true, it also schedules a slide-out
 * animation. Subclasses provide the three abstract methods and may override the empty lifecycle
 * hooks, which AdNetworkFallback forwards activity events to.
 */
package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlideInAdHelper {
    /**
     * Returns true only when a view was inflated and added; the result of populateView does not
     * affect it, and a null activity or container returns false.
     */
    public boolean showInContainer(final Activity currentActivity, final ViewGroup container, final ScrollDirection scrollDirection) {
        boolean populatedContainer = false;
        if (currentActivity != null && container != null) {
            View adView = null;
            final LayoutInflater inflater = currentActivity.getLayoutInflater();
            final int layoutID = getLayoutResId();
            if (isLayoutReady() && inflater != null) {
                // Inflating with a null root drops the layout's root layout parameters; addView
                // then supplies the container's defaults.
                adView = inflater.inflate(layoutID, null);
                if (adView != null) {
                    populateView(currentActivity,adView);
                }
            }
            if (adView != null) {
                container.addView(adView);
                switch (scrollDirection){
                    case UP:
                        if(ScreenUtils.isSmallScreen(currentActivity)){
                          // A no-argument Handler binds to the calling thread's Looper, so this
                          // path must run on a looper thread such as the UI thread.
                          Handler handler = new Handler();
                           // Slides the view from its place to one full own height upward.
                           Animation anim = new TranslateAnimation(
                                   Animation.RELATIVE_TO_SELF, 0.0F,//Start X
                                   Animation.RELATIVE_TO_SELF, 0.0F,//End X
                                   Animation.RELATIVE_TO_SELF, 0.0F,//Start Y
                                   Animation.RELATIVE_TO_SELF,-1.0F );//End Y
                           // A 500 ms slide with acceleration factor 1.0, started 20000 ms (20 s)
                           // after the view is added; DelayedAnimationStarter skips it if the view
                           // was collected or is GONE by then.
                           anim.setDuration(500);
                           anim.setInterpolator(new AccelerateInterpolator(1.0F));
                           anim.setAnimationListener(new HideOnAnimationEnd(adView));
                           // waits ms before starting the slide
                           handler.postDelayed(new DelayedAnimationStarter(adView, anim), 20000);
                       }
                       break;
                    
                    case DOWN:
                        if(ScreenUtils.isSmallScreen(currentActivity)){  
                            Handler handler = new Handler();
                           // Same as UP, but ends one height downward.
                           Animation anim = new TranslateAnimation(
                                   Animation.RELATIVE_TO_SELF, 0.0F,//Start X
                                   Animation.RELATIVE_TO_SELF, 0.0F,//End X
                                   Animation.RELATIVE_TO_SELF, 0.0F,//Start Y
                                   Animation.RELATIVE_TO_SELF, 1.0F);//End Y
                           anim.setDuration(500);
                           anim.setInterpolator(new AccelerateInterpolator(1.0F));
                           anim.setAnimationListener(new HideOnAnimationEnd(adView));
                           // waits ms before starting the slide
                           handler.postDelayed(new DelayedAnimationStarter(adView, anim), 20000);
                       }
                       break;
                    default :
                        break;
                }
                // True even when no animation was scheduled, such as for another direction or when
                // isSmallScreen is false.
                populatedContainer = true;
            }
        }
        return populatedContainer;
    }

    protected abstract boolean isLayoutReady();

    protected void onActivityStart(final Activity currentActivity) {
        // NOOP
    }
    protected void onActivityResume(final Activity currentActivity) {
        // NOOP
    }
    protected void onActivityPause(final Activity currentActivity) {
        // NOOP
    }

    protected abstract int getLayoutResId();

    protected abstract boolean populateView(final Activity currentActivity, final View adView);
    /**
     * Set by AdNetworkFallback to itself when it picks this helper.
     */
    ActivityViewHandler adListener;
    /**
     * False until AdNetworkFallback enables the helper it returns.
     */
    boolean enabled = false;
    private boolean animating = false;
}
