/*
 * Holds the main screen's shared state as StateFlows, SharedFlows and LiveData, plus the billing,
 * ad and store helpers that the activity and screens reach through it. Public methods change that
 * state by launching a coroutine that hands the work to a small helper class taking this view
 * model, which then emits into one of the flows. Construction loads the initial data and starts
 * the collectors, and onCleared ends the billing connection and cancels the base scope. Fields
 * that a collector reads, such as billingInteractor and billingHelper, are set before that
 * collector is launched.
 */
package app.events

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.InterstitialAdManager
import analytics.AnalyticsHelper
import app.billing.BillingInteractor
import app.flow.GuideFlow
import app.theory.cache.CacheStore
import app.guide.DiscountStore
import app.guide.GuideStep
import app.ads2.RewardedAdManager
import app.survey.BaseViewModel
import com.android.billingclient.api.ProductDetails
import app.navigation4.ThemeMode as AppTheme
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import mainscreen.SimpleUiState
import mainscreen.SpecificErrorState
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.billing.models.StoreItemApiModel
import ua.com.mivodex.cards.api.model.local.CardSessionResultsInfoModel
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.TheoryRepository
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.screens.subscriptions.models.SubscriptionOfferModel

class MainViewModel : BaseViewModel() {
    var testTimer: ScopeLauncher? = null
    var billingInteractor: BillingInteractor? = null
    var subscriptionOffer: SubscriptionOfferModel? = null
    var sellingPoint: SellingPoint? = null
    var purchaseHelper: RewardedAdManager? = null
    var billingHelper: InterstitialAdManager? = null

    val guideFlow = GuideFlow()
    val cache = CacheStore()
    val discountStore = DiscountStore()
    val storeItems = ArrayList<StoreItemApiModel>()
    val productDetails = ArrayList<ProductDetails>()
    val storeItemIds =
        ArrayList<Any>()

    /**
     * Lazy, so the stored night-theme setting is read once, at first access, and becomes the
     * flow's starting value.
     */
    val nightThemeFlow by lazy { MutableStateFlow(SharedPrefs.isNightThemeActive()) }

    val toolbarChannel = MutableSharedFlow<ToolbarEvent>()
    /** True while a purchase is on its way; the paywall shows its progress. */
    val purchaseState = MutableLiveData(false)
    val resultChannel = MutableSharedFlow<PurchaseResult>()
    /**
     * Starts as NoToolbar; testTimeMillis and resetTestTimer read the current value to find a
     * running test.
     */
    val toolbarState = MutableStateFlow<ToolbarType>(ToolbarType.NoToolbar)
    val cardChannel = MutableSharedFlow<ToolbarEvent>()
    /** Whether the user is premium, told again on every card-channel event (a purchase posts one). */
    val premiumState get() = cardChannel.map { isSubscribed() }
    val surveyChannel = MutableSharedFlow<CardSessionResultsInfoModel>()
    val simpleUiState = MutableLiveData<SimpleUiState>()
    val specificErrorState = MutableLiveData<SpecificErrorState>()

    init {
        loadInitialData()
        viewModelScope.launch { NightThemeSaver(this@MainViewModel).save() }
    }

    /**
     * Ends the billing connection before cancelling scope, then lets the base class finish
     * clearing; the cancel is skipped when the scope is already inactive.
     */
    override fun onCleared() {
        billingInteractor?.endConnection()
        if (scope.isActive) {
            scope.cancel("canceled while view model's clean procedure")
        }
        super.onCleared()
    }

    /**
     * Work runs in scope rather than viewModelScope, so the cancel in onCleared also stops a
     * pending toolbar change.
     */
    fun setToolbarType(toolbarType: ToolbarType) {
        scope.launch { ToolbarTypeSaver(this@MainViewModel, toolbarType).save() }
    }

    /**
     * Yields -1 whenever the toolbar is not in the Test state, so callers must read -1 as no test
     * running.
     */
    fun testTimeMillis(): Long {
        val state = toolbarState.value
        return if (state is ToolbarType.Test) state.currentTimeMillis else -1L
    }

    fun loadInitialData() {
        // When validateSession fails nothing below runs, leaving billingInteractor null, so the
        // purchase-state collector and store-item publishing both do nothing.
        if (!validateSession()) return

        // initialize array of read status of theory items
        TheoryRepository.fillTheoryReadStatusList()
        // Assigned before the launches below because ViewModelFlowCollector and
        // StoreItemsResultHandler read billingInteractor; with null they skip their work.
        billingInteractor = BillingInteractor()
        scope.launch { StoreItemsLoader(this@MainViewModel).load() }
        viewModelScope.launch { ViewModelFlowCollector(this@MainViewModel).collect() }
        viewModelScope.launch {
            ContentCollector(this@MainViewModel).collectContent()
        }
    }

    fun initBillingHelper(showReward: Boolean, activity: Activity) {
        // For a subscribed user nothing is loaded and billingHelper keeps its previous value.
        if (isSubscribed()) return
        val adHelper = InterstitialAdManager(activity)
        adHelper.load(showReward)
        // Set before BillingCollector starts, since that collector reads billingHelper and returns
        // at once when it is null.
        billingHelper = adHelper
        viewModelScope.launch { BillingCollector(this@MainViewModel).collect() }
    }

    fun release() {
        purchaseState.value = false
    }

    fun postMainNavigation(event: PurchaseResult) {
        viewModelScope.launch { ThemeFlowSaver(this@MainViewModel, event).save() }
    }

    /**
     * Each event gets its own coroutine, so the caller never suspends; premiumState recomputes
     * isSubscribed for every event sent this way.
     */
    fun postCardEvent(event: ToolbarEvent) {
        viewModelScope.launch { EventSendContinuation(this@MainViewModel, event).send() }
    }

    fun resetTestTimer() {
        // Cancels the timer's job, if any, before touching the toolbar state; a Test state is then
        // copied with -1L as its first value and saved through setToolbarType, while other states
        // stay as they are.
        testTimer?.job?.cancel()
        val state = toolbarState.value
        if (state is ToolbarType.Test) {
            setToolbarType(state.copy(-1L))
        }
    }

    // Moves the guide on to the step that follows the given one
    fun onGuideAction(step: GuideStep) {
        val flow = guideFlow
        when (step) {
            GuideStep.Started -> {
                // Started also stores that the guide should no longer show before the step moves
                // on to InProgress; Completed is final and ignores further actions.
                SharedPrefs.setShouldShowGuide(false)
                flow.emit(GuideStep.InProgress)
            }
            GuideStep.Initial -> flow.emit(GuideStep.Started)
            GuideStep.InProgress -> flow.emit(GuideStep.Completed)
            GuideStep.Completed -> Unit
        }
    }

    companion object {
        /**
         * Compares with the stored setting first, so analytics get a "theme_changing" event only
         * on a real change; e.g. passing true while the stored value is false writes true, reads
         * it back and logs the NIGHT value under picked_theme_parameter.
         */
        fun applyNightTheme(value: Boolean) {
            if (value == SharedPrefs.isNightThemeActive()) return

            SharedPrefs.setNightThemeActive(value)

            val theme = (if (SharedPrefs.isNightThemeActive()) AppTheme.NIGHT else AppTheme.DAY).value

            val params = mapOf("picked_theme_parameter" to theme)

            val analytics = AnalyticsHelper.getInstance().firebaseAnalytics
            val bundle = Bundle()
            for ((key, paramValue) in params) {
                bundle.putString(key, paramValue)
            }
            analytics.logEvent("theme_changing", bundle)
        }
    }
}
