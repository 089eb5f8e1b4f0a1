package app.datastore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.ToTeacherExplanationContentFragment
import app.events.MainViewModel
import app.survey.explanation.TeacherExplanationDialogArgs
import com.facebook.appevents.AppEventsLogger
import dialog.BaseDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.settings.nav.SettingsEvents
import app.settings.nav.UserStateCollector
import ua.com.mivodex.ui.screens.settings.SettingsEvent
import kotlin.jvm.internal.Lambda
import subscription.SubscriptionPeriod
import ua.com.mivodex.MivoDex
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.screens.subscriptions.models.SubscriptionDiscount
import ua.com.mivodex.ui.screens.subscriptions.models.SubscriptionOfferModel
import ua.com.mivodex.ui.screens.survey.model.TeacherExplanationModel

// Zero-argument function whose behaviour is selected by [kind] and works on [captured].
class MultiLambda(
    captured: Any?,
    kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    @JvmField
    val kind: Int = kind

    @JvmField
    val captured: Any? = captured

    /**
     * Kind 7 returns the captured list unchanged; every other kind, in practice 14, expects the
     * paywall dialog and builds its offers.
     */
    fun invokeList(): List<*> = when (kind) {
        7 -> captured as List<*>
        else -> {
            val viewModel = (captured as BaseDialogFragment<*>).mainViewModel
            viewModel.storeItems.map { model ->
                val productDetails = viewModel.productDetails
                val storeDetails = productDetails.firstOrNull { it.productId == model.storeItemId }
                val saleDetails = productDetails.firstOrNull { it.productId == model.discount?.saleItemId }
                val type = model.type
                // An unrecognised type falls back to a monthly period rather than failing.
                val period = SubscriptionPeriod.values().firstOrNull { it.apiStringKey.equals(type, ignoreCase = true) }
                    ?: SubscriptionPeriod.MONTHLY
                // Missing store details still yield an offer, priced with the "0.0$" placeholder.
                val price = storeDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: "0.0$"
                // A discount is shown only when the model has one and its sale item was found
                // among the product details.
                val discount = model.discount
                SubscriptionOfferModel(
                    model.storeItemId,
                    period,
                    price,
                    model.description,
                    if (discount != null && saleDetails != null) {
                        SubscriptionDiscount(
                            discount.percentage,
                            discount.saleItemId,
                            saleDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: "0.0$",
                        )
                    } else {
                        null
                    },
                )
            }
        }
    }

    /**
     * The view model's IO scope, built lazily: kind 11 for MainViewModel, 12 for BaseViewModel.
     * Adding the dispatcher keeps viewModelScope's Job, so clearing the view model cancels it.
     */
    fun invokeStateFlow(): CoroutineScope = (captured as ViewModel).viewModelScope + Dispatchers.IO

    /**
     * Dispatches on kind: 7 and 14 build lists, 9 the Facebook logger, 11 and 12 a view model's IO
     * scope, 10 runs the rewarded-explanation action.
     */
    override fun invoke(): Any? = when (kind) {
        6 -> captured
        7 -> invokeList()
        9 -> (captured as MivoDex).let { com.facebook.FacebookSdk.sdkInitialize(it); AppEventsLogger.newLogger(it) }
        10 -> invokeAction()
        // The account is deleted: the settings screen hears GoAuth.
        13 -> (captured as SettingsEvents).let { viewModel ->
            viewModel.viewModelScope.launch { UserStateCollector(viewModel, SettingsEvent.GoAuth).run() }
        }
        11 -> invokeStateFlow()
        12 -> invokeStateFlow()
        14 -> invokeList()
        else -> error("MultiLambda kind $kind")
    }

    fun invokeAction() {
        // Kind 10: the teacher-explanation dialog after a rewarded ad.
        val dialog = captured as BaseDialogFragment<*>
        dialog.dismiss()
        val explanation: TeacherExplanationModel =
            TeacherExplanationDialogArgs.fromBundle(dialog.requireArguments()).explanation
        // The explanation is marked available before navigating to it.
        SharedPrefs.markExplanationAsAvailable(explanation)
        app.internal.x_2.L(dialog, ToTeacherExplanationContentFragment(explanation))
    }
}
