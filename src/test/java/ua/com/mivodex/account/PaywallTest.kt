package ua.com.mivodex.account

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.mivodex.R
import ua.com.mivodex.TestServer
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PaywallDialog

/** The paywall on the replacement server and the Play Billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private lateinit var dialog: PaywallDialog

    @Before
    fun signUpAndOpenThePaywall() = runBlocking {
        TestServer.url
        val signUp = UserRepository.userSignUp("Ann", "buyer${System.nanoTime()}@example.com", "secret1")
        SharedPrefs.token = (signUp as Resource.Success).data!!.data.token
        UserRepository.getUser()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.StandardTheme)
        val host = controller.setup().get()
        val viewModel = androidx.lifecycle.ViewModelProvider(host)[app.events.MainViewModel::class.java]
        settle { viewModel.productDetails.size >= 3 }
        dialog = PaywallDialog().apply { arguments = Bundle().apply { putParcelable("sellingPoint", SellingPoint.SETTINGS) } }
        dialog.show(host.supportFragmentManager, "paywall")
        settle { dialog.binding != null }
    }

    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
        error("timed out")
    }

    private fun premium() = runBlocking { UserRepository.getUser(); SharedPrefs.subscriptionStatus }

    @Test
    fun twoOffersFromTheServersItems() {
        assertEquals(listOf("premium_monthly", "premium_yearly"), dialog.offers.take(2).map { it.storeItemId })
        assertEquals("premium_yearly", dialog.selectedOffer!!.storeItemId)
    }

    @Test
    fun aPurchaseThroughTheStandInEndsUnpaid() {
        dialog.binding!!.purchase.performClick()
        settle { dialog.mainViewModel.purchaseState.value == false }
        assertEquals(false, premium())
    }

    @Test
    fun aTestSetPurchaseIsConfirmedAndTheUserComesBackPremium() {
        BillingClient.setNextPurchaseForTest(dialog.selectedOffer!!.purchasableStoreItemId)
        dialog.binding!!.purchase.performClick()
        settle { SharedPrefs.subscriptionStatus }
        assertEquals(true, premium())
    }
}
