/*
 * Uses a plain activity to run both ad managers where no ad loads, and checks that nothing is
 * kept, nothing is loading and no appearance is counted. It then shows the small offer dialog at
 * its navigation destination and clicks its action. That click has to move the navigation
 * controller to the paywall with AFTER_AD as the selling point argument.
 */
package ua.com.mivodex.account

import app.ads.InterstitialAdManager
import app.ads2.RewardedAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.R
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.screens.subscriptions.dialogs.SubscriptionSmallOfferDialog

/** The ad managers on the Mobile Ads stand-in, where no ad ever loads. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun noAdLoadsSoNoneIsShownNorCounted() {
        val activity = Host.activity()
        val interstitial = InterstitialAdManager(activity)
        // show runs with no loaded ad, and afterwards there is still no ad and no load in
        // progress.
        interstitial.show()
        assertNull(interstitial.interstitialAd)
        assertEquals(false, interstitial.loading.get())
        // With nothing shown, the stored appearance count stays at 0.
        assertEquals(0, SharedPrefs.adAppearanceCount)
        val rewarded = RewardedAdManager(activity)
        rewarded.loadAd(true)
        assertNull(rewarded.ad)
        assertEquals(false, rewarded.loadingState.value)
    }

    @Test
    fun theSmallOfferAfterAnAdLeadsToThePaywall() {
        Host.signUp()
        // The graph is navigated along this action, so the dialog is the current destination
        // before its button is clicked.
        val (offer, nav) = Host.show(SubscriptionSmallOfferDialog(), R.id.testFragment_to_subscriptionSmallOfferDialog)
        offer.binding!!.action.performClick()
        assertEquals(R.id.subscriptionPaywallDialog, nav.currentDestination?.id)
        // The paywall receives its selling point as the parcelable argument "sellingPoint".
        assertEquals(SellingPoint.AFTER_AD, nav.currentBackStackEntry!!.arguments!!.getParcelable<SellingPoint>("sellingPoint"))
    }
}
