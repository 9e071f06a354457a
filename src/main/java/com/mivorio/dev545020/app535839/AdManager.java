/*
 * Chooses which ad network helper fills an ad slot and forwards Activity lifecycle calls to each
 * helper created so far. All state is static, so helpers, percentages, cut-offs and the fallback
 * position are shared by every AdManager instance. pickNetwork chooses at random: it splits 100
 * evenly when the enabled networks' percentages don't sum to 100, turns the percentages into
 * running cut-offs, and compares a draw in 0 to 99 against them. attach instead walks a fixed slot
 * sequence (1 AdMob, 2 Amazon, 5 LeadBolt), swaps the given view for the chosen helper's layout
 * and lets the helper fill it. Only AdMob, LeadBolt and Amazon can be chosen; a successful pick or
 * dispose rewinds the slot sequence.
 */
package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class AdManager implements ActivityViewHandler {

	/** When false, pickNetwork selects no network. */
	private static final boolean percentagesEnabled = true;

	//*************************************************	
	//*** HELPERS
	//*** Helper objects for the ad networks
	//*************************************************	
	private static int fallbackIndex;
	/**
	 * While false, AdMob counts as enabled in countEnabledNetworks, pickNetwork and attach;
	 * resetCutOffs sets it back to false every time it runs.
	 */
	private static boolean pendingReset;
	/**
	 * As a constant false it makes every LeadBolt branch below dead, so LeadBolt is never counted
	 * or chosen.
	 */
	private static final boolean leadBoltEnabled = false;

	/**
	 * Each helper stays null until a get*Helper method creates it. Only the AdMob, LeadBolt and
	 * Amazon fields are assigned here, and the lifecycle methods skip any field that is still
	 * null.
	 */
	private static AdMobHelper adMobHelper;
	private static FacebookHelper facebookHelper;
	private static NullNativeAd millennialHelper;
	private static NullVideoAd mobPartnerHelper;
	private static AdIQuityHelper adIQuityHelper;
	private static NullInterstitialAd samsungAdHubHelper;
	private static NullBannerAd leadBoltHelper;
	private static NullOverlayAd adZerkHelper;
	private static NoAdsPlaceholder appLovinHelper;
	private static AmazonHelper amazonHelper;
	private static NullRewardAd startAppHelper;
	private static DisabledAdHelper airpushHelper;
	private static NullPopupAd airpush360Helper;
	private static StaticAdHelper staticAdHelper;
	private static JavascriptAdHelper javascriptAdHelper;

	/*
	 * Ad percentages per network. If the enabled networks don't add up to 100,
	 * the 100 is split evenly between them.
	 */
	private static int adMobPercentage = -1;
	private static int facebookPercentage = -1;
	private static int millennialMediaPercentage = -1;
	private static int mobPartnerPercentage = -1;
	private static int adZerkPercentage = -1;
	private static int javascriptAdPercentage = -1;
	private static int leadBoltPercentage = -1;
	private static int adIQuityPercentage = -1;
	private static int amazonPercentage = -1;
	private static int samsungAdHubPercentage = -1;
	private static int appLovinPercentage = -1;
	private static int startAppPercentage = -1;
	private static int airpushPercentage = -1;
	private static int airpush360Percentage = -1;
	private static int staticAdPercentage = -1;

	//*************************************************	
	//*** CUT-OFFS
	//*** Cumulative upper bounds of the enabled networks' percentages;
	//*** a random number below a network's cut-off picks that network.
	//*************************************************	

	private static int adMobCutOff = -1;
	private static int facebookCutOff = -1;
	private static int millennialMediaCutOff = -1;
	private static int mobPartnerCutOff = -1;
	private static int adZerkCutOff = -1;
	private static int javascriptAdCutOff = -1;
	private static int leadBoltCutOff = -1;
	private static int adIQuityCutOff = -1;
	private static int amazonCutOff = -1;
	private static int samsungAdHubCutOff = -1;
	private static int appLovinCutOff = -1;
	private static int startAppCutOff = -1;
	private static int airpushCutOff = -1;
	private static int airpush360CutOff = -1;
	private static int staticAdCutOff = -1;

	/**
	 * pickNetwork rebuilds the cut-offs on every call while this is false; resetCutOffs sets it
	 * back to false when a reset is pending.
	 */
	private static boolean cutOffsInitialized = false;
	/**
	 * This is the upper bound of attach's slot search, and it is fixed once when the class loads.
	 */
	private static final int maxFallbackIndex;

	static {
		// pendingReset is still false when the class loads, so countEnabledNetworks returns 2
		// (AdMob and Amazon) and the bound is max(2, 9) = 9.
		maxFallbackIndex = Math.max(countEnabledNetworks(), 9);
	}


	/**
	 * Sends onActivityStart to each helper in a fixed order and skips helpers that were never
	 * created. Calling it before any ad has been picked therefore does nothing.
	 */
	static void onCreate(Activity activity){
		if (adMobHelper != null) { adMobHelper.onActivityStart(activity); }
		if (facebookHelper != null) { facebookHelper.onActivityStart(activity); }
		if (millennialHelper != null) { millennialHelper.onActivityStart(activity); }
		if (mobPartnerHelper != null) { mobPartnerHelper.onActivityStart(activity); }
		if (adIQuityHelper != null) { adIQuityHelper.onActivityStart(activity); }
		if (samsungAdHubHelper != null) { samsungAdHubHelper.onActivityStart(activity); }
		if (leadBoltHelper != null) { leadBoltHelper.onActivityStart(activity); }
		if (appLovinHelper != null) { appLovinHelper.onActivityStart(activity); }
		if (amazonHelper != null) { amazonHelper.onActivityStart(activity); }
		if (startAppHelper != null) { startAppHelper.onActivityStart(activity); }
		if (airpushHelper != null) { airpushHelper.onActivityStart(activity); }
		if (airpush360Helper != null) { airpush360Helper.onActivityStart(activity); }
		if (staticAdHelper != null) { staticAdHelper.onActivityStart(activity); }
		if (javascriptAdHelper != null) { javascriptAdHelper.onActivityStart(activity); }
		if (adZerkHelper != null) { adZerkHelper.onActivityStart(activity); }
	}
	
	/**
	 * Sets every cut-off back to -1 and marks them uninitialised, but only if a reset was
	 * requested. Either way pendingReset ends false, which makes AdMob selectable again.
	 */
	static void resetCutOffs() {
		if (pendingReset) {
			cutOffsInitialized = false;
			adMobCutOff = -1;
			facebookCutOff = -1;
			millennialMediaCutOff = -1;
			mobPartnerCutOff = -1;
			adZerkCutOff = -1;
			javascriptAdCutOff = -1;
			leadBoltCutOff = -1;
			adIQuityCutOff = -1;
			amazonCutOff = -1;
			samsungAdHubCutOff = -1;
			appLovinCutOff = -1;
			startAppCutOff = -1;
			airpushCutOff = -1;    	
			airpush360CutOff = -1;
			staticAdCutOff = -1;
		}
		pendingReset = false;
	}

	/**
	 * Does the same forwarding as onCreate, with onActivityResume and the same null checks.
	 */
	static void onResume(Activity activity){
		if (adMobHelper != null) { adMobHelper.onActivityResume(activity); }
		if (facebookHelper != null) { facebookHelper.onActivityResume(activity); }
		if (millennialHelper != null) { millennialHelper.onActivityResume(activity); }
		if (mobPartnerHelper != null) { mobPartnerHelper.onActivityResume(activity); }
		if (adIQuityHelper != null) { adIQuityHelper.onActivityResume(activity); }
		if (samsungAdHubHelper != null) { samsungAdHubHelper.onActivityResume(activity); }
		if (leadBoltHelper != null) { leadBoltHelper.onActivityResume(activity); }
		if (appLovinHelper != null) { appLovinHelper.onActivityResume(activity); }
		if (amazonHelper != null) { amazonHelper.onActivityResume(activity); }
		if (startAppHelper != null) { startAppHelper.onActivityResume(activity); }
		if (airpushHelper != null) { airpushHelper.onActivityResume(activity); }
		if (airpush360Helper != null) { airpush360Helper.onActivityResume(activity); }
		if (staticAdHelper != null) { staticAdHelper.onActivityResume(activity); }
		if (javascriptAdHelper != null) { javascriptAdHelper.onActivityResume(activity); }
		if (adZerkHelper != null) { adZerkHelper.onActivityResume(activity); }
	}

	/**
	 * Does the same forwarding as onCreate, with onActivityPause.
	 */
	static void onPause(Activity activity){
		if (adMobHelper != null) { adMobHelper.onActivityPause(activity); }
		if (facebookHelper != null) { facebookHelper.onActivityPause(activity); }
		if (millennialHelper != null) { millennialHelper.onActivityPause(activity); }
		if (mobPartnerHelper != null) { mobPartnerHelper.onActivityPause(activity); }
		if (adIQuityHelper != null) { adIQuityHelper.onActivityPause(activity); }
		if (samsungAdHubHelper != null) { samsungAdHubHelper.onActivityPause(activity); }
		if (leadBoltHelper != null) { leadBoltHelper.onActivityPause(activity); }
		if (appLovinHelper != null) { appLovinHelper.onActivityPause(activity); }
		if (amazonHelper != null) { amazonHelper.onActivityPause(activity); }
		if (startAppHelper != null) { startAppHelper.onActivityPause(activity); }
		if (airpushHelper != null) { airpushHelper.onActivityPause(activity); }
		if (airpush360Helper != null) { airpush360Helper.onActivityPause(activity); }
		if (staticAdHelper != null) { staticAdHelper.onActivityPause(activity); }
		if (javascriptAdHelper != null) { javascriptAdHelper.onActivityPause(activity); }
		if (adZerkHelper != null) { adZerkHelper.onActivityPause(activity); }
	}

	static void checkHelpers() {
		if (adMobHelper != null) { AdMobHelper helper = adMobHelper; }
		if (facebookHelper != null) { FacebookHelper helper = facebookHelper; }
		if (millennialHelper != null) { NullNativeAd helper = millennialHelper; }
		if (mobPartnerHelper != null) { NullVideoAd helper = mobPartnerHelper; }
		if (adIQuityHelper != null) { AdIQuityHelper helper = adIQuityHelper; }
		if (samsungAdHubHelper != null) { NullInterstitialAd helper = samsungAdHubHelper; }
		if (leadBoltHelper != null) { NullBannerAd helper = leadBoltHelper; }
		if (appLovinHelper != null) { NoAdsPlaceholder helper = appLovinHelper; }
		if (amazonHelper != null) { AmazonHelper helper = amazonHelper; }
		if (startAppHelper != null) { NullRewardAd helper = startAppHelper; }
		if (airpushHelper != null) { DisabledAdHelper helper = airpushHelper; }
		if (airpush360Helper != null) { NullPopupAd helper = airpush360Helper; }
		if (staticAdHelper != null) { StaticAdHelper helper = staticAdHelper; }
		if (javascriptAdHelper != null) { JavascriptAdHelper helper = javascriptAdHelper; }
		if (adZerkHelper != null) { NullOverlayAd helper = adZerkHelper; }
	}

	static void checkHelpersAgain() {
		if (adMobHelper != null) { AdMobHelper helper = adMobHelper; }
		if (facebookHelper != null) { FacebookHelper helper = facebookHelper; }
		if (millennialHelper != null) { NullNativeAd helper = millennialHelper; }
		if (mobPartnerHelper != null) { NullVideoAd helper = mobPartnerHelper; }
		if (adIQuityHelper != null) { AdIQuityHelper helper = adIQuityHelper; }
		if (samsungAdHubHelper != null) { NullInterstitialAd helper = samsungAdHubHelper; }
		if (leadBoltHelper != null) { NullBannerAd helper = leadBoltHelper; }
		if (appLovinHelper != null) { NoAdsPlaceholder helper = appLovinHelper; }
		if (amazonHelper != null) { AmazonHelper helper = amazonHelper; }
		if (startAppHelper != null) { NullRewardAd helper = startAppHelper; }
		if (airpushHelper != null) { DisabledAdHelper helper = airpushHelper; }
		if (airpush360Helper != null) { NullPopupAd helper = airpush360Helper; }
		if (staticAdHelper != null) { StaticAdHelper helper = staticAdHelper; }
		if (javascriptAdHelper != null) { JavascriptAdHelper helper = javascriptAdHelper; }
		if (adZerkHelper != null) { NullOverlayAd helper = adZerkHelper; }
	}

	static void emptyHook() {
	}

	/**
	 * Counts the networks that pickNetwork uses to split 100: AdMob while pendingReset is false,
	 * LeadBolt only when its flag is set, and Amazon always. With the flags as declared the result
	 * is 2.
	 */
	private static int countEnabledNetworks() {
		int enabledNetworks = 0;
		if (!pendingReset) { ++enabledNetworks; }
		if (leadBoltEnabled) { ++enabledNetworks; }
		enabledNetworks += 1; // Amazon
		return enabledNetworks;
	}
	
	/**
	 * Creates the AdMob helper on the first call and returns that same instance afterwards, so
	 * every manager and the lifecycle forwarding share one object.
	 */
	private static SlideInAdHelper getAdMobHelper() {
		if (adMobHelper == null) {
			adMobHelper = new AdMobHelper();
		}
		return adMobHelper;
	}
	
	/**
	 * Uses the same lazy, shared creation as getAdMobHelper, but it is reached only through
	 * LeadBolt branches that the constant flag disables.
	 */
	private static SlideInAdHelper getLeadBoltHelper() {
		if (leadBoltHelper == null) {
			leadBoltHelper = new NullBannerAd();
		}
		return leadBoltHelper;
	}

	/**
	 * Creates the Amazon helper once, with a fixed key string, and reuses it on later calls.
	 */
	private static SlideInAdHelper getAmazonHelper() {
		if (amazonHelper == null) {
			amazonHelper = new AmazonHelper("YOUR_AMAZON_APP_KEY");
		}
		return amazonHelper;
	}

	/**
	 * Sets the shared slot index to zero so the next attach starts again at slot 1; every
	 * AdManager instance sees the change.
	 */
	@Override
	public final void dispose() {
		fallbackIndex = 0;
	}

	/**
	 * Picks a helper by position, not at random. After dispose, the first call reaches slot 1 and
	 * gets AdMob, and the second reaches slot 2 and gets Amazon. The third scans 3 to 9, finds
	 * nothing and leaves the index at 3, and later calls show nothing until dispose or a
	 * successful pickNetwork resets it. A null view skips everything, including the index advance.
	 */
	@Override
	public final void attach(Activity activity, View view) {
		if (view != null) {
			SlideInAdHelper helper = null;
			// The index advances even when no network is found
			fallbackIndex++;

			for (int counter = fallbackIndex; counter<=maxFallbackIndex; counter++) {
				// Slot 1 maps to AdMob only while no reset is pending; otherwise the loop goes on
				// and slot 2 gives Amazon in the same call.
				if (!pendingReset && counter == 1) {
					// Storing the matched slot matters when the loop skipped ahead, for example
					// from 1 to 2, so that the next call starts past it.
					fallbackIndex = counter;
					helper = getAdMobHelper();
					break;
				}
				else if (leadBoltEnabled && counter == 5) {
					fallbackIndex = counter;
					helper = getLeadBoltHelper();
					break;
				}
				else if (counter == 2) {
					fallbackIndex = counter;
					helper = getAmazonHelper();
					break;
				}
			}

			// The helper is prepared as pickNetwork prepares it: it reports back to this manager
			// and its enabled flag is cleared.
			if (helper != null) {
				helper.adListener = this;
				helper.enabled = false;
			}

			if (helper != null) {
				// The helper fills the returned view only when LayoutSwapper hands back a non-null
				// view for the helper's layout resource.
				View adView = LayoutSwapper.replaceWithLayout(view, helper.getLayoutResId());
				if (adView != null) {
					helper.populateView(activity, adView);				
				}
			}
		}
	}

	/**
	 * Returns the helper whose cut-off range holds the draw. It returns null when percentages are
	 * disabled or the draw lies past every cut-off.
	 */
	public final SlideInAdHelper pickNetwork() {
		SlideInAdHelper helper = null;
		if (percentagesEnabled) {
			// A new Random is created for each call; nextInt(100) gives 0 to 99 inclusive.
			int rand = new Random().nextInt(100);
			int networkCount = countEnabledNetworks();

			int totalPercent = 0;
			// Only enabled networks are summed. While every percentage still holds -1, AdMob plus
			// Amazon gives -2, which forces the even split below.
			if (!pendingReset) { totalPercent += adMobPercentage; }
			if (leadBoltEnabled) { totalPercent += leadBoltPercentage; }
			totalPercent += amazonPercentage;

			// This is the scenario where the networks are selected on percentages, but they don't add up to
			// 100. So we just split it out.
			if (totalPercent != 100 && networkCount > 0) {
				int split = 0;
				int remainder = 100 % networkCount; // We give the remainder to the first network

				if (networkCount == 1) {
					// A single enabled network takes all.
					split = 100;
				}
				else {
					// Integer division is used. For example, three networks get 33 each, and the
					// 100 % 3 = 1 remainder goes to the first enabled one, giving 34, 33, 33.
					split = 100 / networkCount;
				}

				// remainder is set to zero once the first enabled network takes it. After the
				// split the total is 100, so later calls with the same networks skip this block.
				if (!pendingReset) { adMobPercentage = split + remainder; remainder=0; }
				if (leadBoltEnabled) { leadBoltPercentage = split + remainder; remainder=0; }
				amazonPercentage = split + remainder;
			}

			int totalCutoff = 0;
			// Cut-offs are running sums in the order AdMob, LeadBolt, Amazon. With 50/50, AdMob
			// gets 50 and Amazon 100, so draws 0 to 49 pick AdMob and 50 to 99 pick Amazon.
			if (!cutOffsInitialized) {
				if (!pendingReset) { adMobCutOff = 0 + adMobPercentage; totalCutoff += adMobPercentage; }
				if (leadBoltEnabled) { leadBoltCutOff = totalCutoff + leadBoltPercentage; totalCutoff += leadBoltPercentage; }
				amazonCutOff = totalCutoff + amazonPercentage; totalCutoff += amazonPercentage;
			}

			// Checks go in the order the cut-offs were built, so the first cut-off above the draw
			// wins. A network with 0 percent shares its predecessor's cut-off and is never chosen.
			if (!pendingReset && (rand < adMobCutOff)) {
				helper = getAdMobHelper();
			}
			else if (leadBoltEnabled && (rand < leadBoltCutOff)) {
				helper = getLeadBoltHelper();
			}
			else if (rand < amazonCutOff) {
				helper = getAmazonHelper();
			}

			// Setting fallbackIndex to zero here makes the next attach start again at slot 1.
			if (helper != null) {
				helper.adListener = this;
				helper.enabled = false;
				fallbackIndex = 0;
			}
		}
		return helper;
	}
}
