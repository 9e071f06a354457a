/*
 * Picks an ad helper for a container view and forwards activity lifecycle events to the helpers it
 * holds. All helper slots and the fallback cursor are static, so every instance shares them.
 * attach asks getNextFallbackNetwork for the next helper, replaces the container through
 * LayoutSwapper with that helper's layout, and lets the helper fill the new view. dispose rewinds
 * the cursor so the next attach scans from the start again. The three dispatch methods call the
 * matching hook on each helper that has been created, in field order.
 */
package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.view.View;

public final class AdNetworkFallback implements ActivityViewHandler {
   /**
    * Helper slots, created lazily; a null slot has never been created and is skipped by the
    * dispatch methods.
    */
   private static AdMobHelper firstNetwork;
   private static FacebookHelper secondNetwork;
   private static NullNativeAd thirdNetwork;
   private static NullVideoAd fourthNetwork;
   private static AdIQuityHelper fifthNetwork;
   private static NullInterstitialAd sixthNetwork;
   private static NullBannerAd seventhNetwork;
   private static NoAdsPlaceholder eighthNetwork;
   private static AmazonHelper ninthNetwork;
   private static NullRewardAd tenthNetwork;
   private static DisabledAdHelper eleventhNetwork;
   private static NullPopupAd twelfthNetwork;
   private static StaticAdHelper thirteenthNetwork;
   private static JavascriptAdHelper fourteenthNetwork;
   private static NullOverlayAd fifteenthNetwork;
   static void noOpStartup() {
   }
   
   static void checkHandlers() {
	   if (firstNetwork != null) {
           int dummy = 0;
	   }
	   if (secondNetwork != null) {
		   int dummy = 0;
	   }
	   if (thirdNetwork != null) {
           int dummy2 = 0;
	   }
       if (fourthNetwork != null) {
           int dummy = 1;
       }
       if (fifthNetwork != null) {
           int dummy = 1;
       }
       if (sixthNetwork != null) {
           int dummy = 1;
       }
       if (seventhNetwork != null) {
           int dummy = 1;
       }
       if (eighthNetwork != null) {
           int dummy = 1;
       }
       if (ninthNetwork != null) {
           int dummy = 1;
       }
       if (tenthNetwork != null) {
           int dummy = 1;
       }
       if (eleventhNetwork != null) {
           int dummy = 1;
       }
       if (twelfthNetwork != null) {
           int dummy = 1;
       }
       if (thirteenthNetwork != null) {
           int dummy = 1;
       }
       if (fourteenthNetwork != null) {
           int dummy = 1;
       }
       if (fifteenthNetwork != null) {
           int dummy = 1;
       }
   }
   
   private static boolean fallbackStarted = false;
   static void checkHandlersAgain() {
       if (firstNetwork != null) {
           int dummy = 0;
       }
       if (secondNetwork != null) {
           int dummy = 0;
       }
       if (thirdNetwork != null) {
           int dummy2 = 0;
       }
       if (fourthNetwork != null) {
           int dummy = 1;
       }
       if (fifthNetwork != null) {
           int dummy = 1;
       }
       if (sixthNetwork != null) {
           int dummy = 1;
       }
       if (seventhNetwork != null) {
           int dummy = 1;
       }
       if (eighthNetwork != null) {
           int dummy = 1;
       }
       if (ninthNetwork != null) {
           int dummy = 1;
       }
       if (tenthNetwork != null) {
           int dummy = 1;
       }
       if (eleventhNetwork != null) {
           int dummy = 1;
       }
       if (twelfthNetwork != null) {
           int dummy = 1;
       }
       if (thirteenthNetwork != null) {
           int dummy = 1;
       }
       if (fourteenthNetwork != null) {
           int dummy = 1;
       }
       if (fifteenthNetwork != null) {
           int dummy = 1;
       }
   }
   
   /**
    * Compile-time switch that gates the -1 case in getNextFallbackNetwork and feeds
    * maxFallbackIndex.
    */
   private static final boolean minimalLayout = false;
   private static final boolean facebookPrimary = false;
   /**
    * Cursor into the fallback order, shared by all instances; getNextFallbackNetwork moves it
    * forward and dispose sets it back to 0.
    */
   private static int currentFallbackIndex = 0;
   /**
    * Upper bound of the scan in getNextFallbackNetwork.
    */
   private static final int maxFallbackIndex;
   static {
       // With minimalLayout false this is max(0, 9) = 9; set to true it is max(1, 9) = 9, so the
       // bound stays 9 either way.
       maxFallbackIndex = Math.max(minimalLayout ? 1 : 0, 9);
   }
   
   private static int fallbackSlot1 = -1;
   private static int fallbackSlot2 = -1;
   private static int fallbackSlot3 = -1;
   private static int fallbackSlot4 = -1;
   private static int fallbackSlot5 = -1;
   private static int fallbackSlot6 = -1;
   private static int fallbackSlot7 = 0;
   private static int fallbackSlot8 = -1;
   private static int fallbackSlot9 = -1;
   private static int fallbackSlot10 = -1;
   private static int fallbackSlot11 = -1;
   private static int fallbackSlot12 = -1;
   private static int fallbackSlot13 = -1;
   private static int fallbackSlot14 = -1;
   private static int fallbackSlot15 = -1;
   private static int fallbackSlot16 = -1;
   private static int fallbackSlot17 = -1;
   private static int fallbackSlot18 = -1;
   private static int fallbackSlot19 = -1;
   private static int fallbackSlot20 = -1;
   private static int fallbackSlot21 = -1;
   private static int fallbackSlot22 = -1;
   private static int fallbackSlot23 = -1;
   private static int fallbackSlot24 = -1;
   private static int fallbackSlot25 = -1;
   private static int fallbackSlot26 = -1;
   private static int fallbackSlot27 = -1;
   private static int fallbackSlot28 = -1;
   private static int fallbackSlot29 = -1;
   private static int fallbackSlot30 = -1;
   /**
    * Moves the cursor one step and scans indices from there up to maxFallbackIndex, stopping at
    * the first index that yields a helper. That helper gets this object as its listener and is
    * enabled before it is returned. When the scan reaches the bound without a match it returns
    * null, and attach then leaves the container alone.
    */
   private SlideInAdHelper getNextFallbackNetwork() {
       SlideInAdHelper curHelper = null;

       // The cursor advances before the scan even if nothing matches, so from 0 the first call
       // scans 1 through 9 and the next scans 2 through 9.
       int startIndex = currentFallbackIndex + 1;
       currentFallbackIndex = startIndex;
       int currentIndex = startIndex;
       boolean foundOne = false;
       // The loop ends at the first match or after maxFallbackIndex; indices with no case fall to
       // default and only advance.
       while (currentIndex <= maxFallbackIndex && !foundOne) {
           switch (currentIndex) {
               case -1:
                   if (minimalLayout) {
                       // A match moves the cursor onto the matched index, so the next call
                       // continues just past it.
                       currentFallbackIndex = currentIndex;
                       foundOne = true;
                       // The helper is created on first use and then reused, since the slot is
                       // static.
                       if (seventhNetwork == null) {
                           seventhNetwork = new NullBannerAd();
                       }
                       curHelper = seventhNetwork;
                   }
                   break;
               default:
                   break;
           }
           currentIndex++;
       }
       // Wiring the listener and the enabled flag here means every returned helper reports back to
       // the instance that picked it.
       if (curHelper != null) {
           curHelper.adListener = this;
           curHelper.enabled = true;
       }     
       return curHelper;
   }
   
   /**
    * Does nothing for a null container. Otherwise the chosen helper's layout id drives the swap
    * through LayoutSwapper, and the helper fills the view that comes back; if no helper is chosen
    * or the swap returns null, nothing is filled.
    */
   @Override
   public final void attach(final Activity activity, final View adContainer) {
       if(adContainer == null) return;
       
       // The helper is picked before its layout is used, so even a failed swap has already
       // advanced the cursor and enabled the helper.
       SlideInAdHelper adHelper = getNextFallbackNetwork();
       if (adHelper != null) {
           int layoutID = adHelper.getLayoutResId();
           View adView = LayoutSwapper.replaceWithLayout(adContainer, layoutID);
           // The boolean result of populateView is not checked here.
           if (adView != null) {
               adHelper.populateView(activity, adView);
           }            
       }
   }
   
   /**
    * Rewinds the shared cursor, so the next attach on any instance scans from index 1 again.
    */
   @Override
   public final void dispose() {
       currentFallbackIndex = 0;
   }
   
   /**
    * Forwards an activity start to each created helper in slot order; helpers that were never
    * created are skipped.
    */
   static void dispatchActivityStart(final Activity activity) {
       if (firstNetwork != null) {
           firstNetwork.onActivityStart(activity);
       }
       if (secondNetwork != null) {
           secondNetwork.onActivityStart(activity);
       }
       if (thirdNetwork != null) {
           thirdNetwork.onActivityStart(activity);
       }
       if (fourthNetwork != null) {
           fourthNetwork.onActivityStart(activity);
       }
       if (fifthNetwork != null) {
           fifthNetwork.onActivityStart(activity);
       }
       if (sixthNetwork != null) {
           sixthNetwork.onActivityStart(activity);
       }
       if (seventhNetwork != null) {
           seventhNetwork.onActivityStart(activity);
       }
       if (eighthNetwork != null) {
           eighthNetwork.onActivityStart(activity);
       }
       if (ninthNetwork != null) {
           ninthNetwork.onActivityStart(activity);
       }
       if (tenthNetwork != null) {
           tenthNetwork.onActivityStart(activity);
       }
       if (eleventhNetwork != null) {
           eleventhNetwork.onActivityStart(activity);
       }
       if (twelfthNetwork != null) {
           twelfthNetwork.onActivityStart(activity);
       }
       if (thirteenthNetwork != null) {
           thirteenthNetwork.onActivityStart(activity);
       }
       if (fourteenthNetwork != null) {
           fourteenthNetwork.onActivityStart(activity);
       }
       if (fifteenthNetwork != null) {
           fifteenthNetwork.onActivityStart(activity);
       }
   }
   
   /**
    * Same forwarding as dispatchActivityStart, for activity resume.
    */
   static void dispatchActivityResume(final Activity activity) {
       if (firstNetwork != null) {
           firstNetwork.onActivityResume(activity);
       }
       if (secondNetwork != null) {
           secondNetwork.onActivityResume(activity);
       }
       if (thirdNetwork != null) {
           thirdNetwork.onActivityResume(activity);
       }
       if (fourthNetwork != null) {
           fourthNetwork.onActivityResume(activity);
       }
       if (fifthNetwork != null) {
           fifthNetwork.onActivityResume(activity);
       }
       if (sixthNetwork != null) {
           sixthNetwork.onActivityResume(activity);
       }
       if (seventhNetwork != null) {
           seventhNetwork.onActivityResume(activity);
       }
       if (eighthNetwork != null) {
           eighthNetwork.onActivityResume(activity);
       }
       if (ninthNetwork != null) {
           ninthNetwork.onActivityResume(activity);
       }
       if (tenthNetwork != null) {
           tenthNetwork.onActivityResume(activity);
       }
       if (eleventhNetwork != null) {
           eleventhNetwork.onActivityResume(activity);
       }
       if (twelfthNetwork != null) {
           twelfthNetwork.onActivityResume(activity);
       }
       if (thirteenthNetwork != null) {
           thirteenthNetwork.onActivityResume(activity);
       }
       if (fourteenthNetwork != null) {
           fourteenthNetwork.onActivityResume(activity);
       }
       if (fifteenthNetwork != null) {
           fifteenthNetwork.onActivityResume(activity);
       }
   }
   
   /**
    * Same forwarding, in the same slot order, for activity pause.
    */
   static void dispatchActivityPause(final Activity activity) {
       if (firstNetwork != null) {
           firstNetwork.onActivityPause(activity);
       }
       if (secondNetwork != null) {
           secondNetwork.onActivityPause(activity);
       }
       if (thirdNetwork != null) {
           thirdNetwork.onActivityPause(activity);
       }
       if (fourthNetwork != null) {
           fourthNetwork.onActivityPause(activity);
       }
       if (fifthNetwork != null) {
           fifthNetwork.onActivityPause(activity);
       }
       if (sixthNetwork != null) {
           sixthNetwork.onActivityPause(activity);
       }
       if (seventhNetwork != null) {
           seventhNetwork.onActivityPause(activity);
       }
       if (eighthNetwork != null) {
           eighthNetwork.onActivityPause(activity);
       }
       if (ninthNetwork != null) {
           ninthNetwork.onActivityPause(activity);
       }
       if (tenthNetwork != null) {
           tenthNetwork.onActivityPause(activity);
       }
       if (eleventhNetwork != null) {
           eleventhNetwork.onActivityPause(activity);
       }
       if (twelfthNetwork != null) {
           twelfthNetwork.onActivityPause(activity);
       }
       if (thirteenthNetwork != null) {
           thirteenthNetwork.onActivityPause(activity);
       }
       if (fourteenthNetwork != null) {
           fourteenthNetwork.onActivityPause(activity);
       }
       if (fifteenthNetwork != null) {
           fifteenthNetwork.onActivityPause(activity);
       }
   }
   
   
}
