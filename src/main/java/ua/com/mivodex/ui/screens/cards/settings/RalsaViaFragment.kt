/*
 * Builds the settings screen for a cards session and starts sessions from it. updateViews reads
 * the subscription state and SharedPrefs to fill the round counter and promo text. It then takes
 * the card amount and method from saved preferences, or, when args carries a theoryUid, from that
 * theory in TheoryCache with learning mode fixed and both pickers disabled. Every control gets a
 * RalsaViaClickListener holding this fragment and a distinct index from 0 to 5. onViewCreated
 * fills the views, starts the observer coroutine, routes dialogState values to RalsaViaCallback
 * and posts the FTUE state at most once, while startSession spends a round for non-subscribers
 * before navigating to the cards screen.
 */
package ua.com.mivodex.ui.screens.cards.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import app.survey.BaseViewModel as SubscriptionChecker
import app.ralsavia.CardsSessionViewModel
import app.ralsavia.RalsaViaCallback
import app.ralsavia.RalsaViaClickListener
import app.ralsavia.RalsaViaDialogToCardsFragment
import ralsavia.RalsaViaFragmentArgs
import ua.com.mivodex.ui.screens.cards.settings.CardsSettingsState.ShowFtue as FtueShown
import app.ralsavia.RalsaViaObserverCoroutine
import app.ralsavia.RalsaViaStateCollector
import app.tracking.EventTracker
import dialog.ActionEvent
import dialog.CloseButtonClick
import dialog.MainActionButtonClick
import navigation.navigateTo
import app.ui.binding.CardSettingsBinding
import kotlinx.coroutines.launch
import app.theory.cache.TheoryCache
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.cards.api.model.local.CardsSessionModel
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs

class RalsaViaFragment : BaseFragment<CardSettingsBinding>() {
    /**
     * Assigned in both onCreateView and onViewCreated and cleared by releaseViews, so it is null
     * once the view has been released.
     */
    var binding: CardSettingsBinding? = null
    override val toolbarType: ToolbarType = ToolbarType.NoToolbar

    override fun releaseViews() {
        binding = null
    }

    /**
     * theoryUid is nullable: null means a free session configured from saved preferences, while a
     * non-null value locks the screen to that theory.
     */
    val args: RalsaViaFragmentArgs by navArgs()
    val cardsViewModel: CardsSessionViewModel by viewModels()

    /**
     * Reads the subscription and SharedPrefs afresh on every call, so calling it again reflects a
     * changed round count. Example: a non-subscriber with availableCardRounds 3 gets the
     * available_rounds text with 3 substituted and the sales point promo; with 0 rounds the promo
     * becomes the no-rounds text.
     */
    fun updateViews(binding: CardSettingsBinding) {
        val roundsAvailableText = if (SubscriptionChecker.isSubscribed())
            getString(R.string.cards_title)
        else
            getString(R.string.available_rounds).format(SharedPrefs.availableCardRounds)

        binding.ralsaViaRoundsAvailableText.text = roundsAvailableText

        val promoText = if (SubscriptionChecker.isSubscribed())
            getString(R.string.cards_unlimited)
        else if (SharedPrefs.availableCardRounds > 0)
            getString(R.string.cards_sales_point_text)
        else getString(R.string.cards_no_rounds)

        binding.ralsaViaPremiumPromo.text = promoText

        // A session bound to a theory uses that theory's card count in learning mode
        val amountPicked: Int
        val methodPicked: AvailableCardsMethod
        if (args.theoryUid == null) {
            amountPicked = SharedPrefs.savedCardsAmount.amount
            methodPicked = SharedPrefs.savedCardsMethod
        } else {
            // If TheoryCache has no entry for the uid, the amount shown is 0 instead of failing.
            amountPicked = TheoryCache.findByUid(args.theoryUid!!)?.cardsCount ?: 0
            methodPicked = AvailableCardsMethod.LEARNING
        }

        binding.ralsaViaAmountPicked.apply {
            text = "$amountPicked"
        }

        binding.ralsaViaModePicked.apply {
            val text = getString(methodPicked.stringResId)
            setText(text)
        }

        if (args.theoryUid != null) {
            // Clears all four compound drawables on both pickers, so the fixed amount and mode
            // show as plain text.
            binding.ralsaViaAmountPicked.setCompoundDrawables(null, null, null, null)
            binding.ralsaViaModePicked.setCompoundDrawables(null, null, null, null)
        }

        binding.ralsaViaAmountAction.apply {
            // Amount and mode can only be changed for sessions not tied to a theory.
            isEnabled = args.theoryUid == null
            setOnClickListener(RalsaViaClickListener(0, this@RalsaViaFragment))
        }

        binding.ralsaViaModeAction.apply {
            isEnabled = args.theoryUid == null
            setOnClickListener(RalsaViaClickListener(1, this@RalsaViaFragment))
        }

        binding.ralsaViaPremiumAction.apply {
            // Subscribers never see the premium action, though its listener is still attached.
            visibility = if (SubscriptionChecker.isSubscribed()) View.GONE else View.VISIBLE
            setOnClickListener(RalsaViaClickListener(2, this@RalsaViaFragment))
        }

        binding.ralsaViaBack.setOnClickListener(RalsaViaClickListener(3, this))

        binding.cardsInfoBg.setOnClickListener(RalsaViaClickListener(4, this))

        binding.ralsaViaStartRound.setOnClickListener(RalsaViaClickListener(5, this))
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_cards_setting, container, false)

        val binding = CardSettingsBinding.bind(view)
        this.binding = binding

        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the view passed in rather than reusing the field, fills it, and only then stores
        // it in binding.
        val boundView = CardSettingsBinding.bind(view)
        updateViews(boundView)
        binding = boundView

        // Runs on the view's lifecycleScope; every model it hands back goes to startSession.
        RalsaViaObserverCoroutine(viewLifecycleOwner.lifecycleScope, this)()

        val callback = RalsaViaCallback(this, 0)
        // Null dialog states are skipped; each non-null value goes to the callback.
        cardsViewModel.dialogState.observe(viewLifecycleOwner) { it?.let(callback) }

        if (SharedPrefs.shouldShowCardsFtue) {
            cardsViewModel.postEvent(FtueShown)
            // Clearing the flag right after posting keeps the FTUE from being posted again on
            // later visits.
            SharedPrefs.shouldShowCardsFtue = false
        }
    }

    // Without a subscription every started session spends one round
    fun startSession(model: CardsSessionModel) {
        // The subscription is checked at the moment of starting, not when the screen was drawn.
        if (!SubscriptionChecker.isSubscribed()) SharedPrefs.availableCardRounds -= 1
        navigateTo(RalsaViaDialogToCardsFragment(model))
    }

    fun cardsSessionViewModel() = cardsViewModel

    fun showLoadingState() = showFullScreenProgress()

    fun hideLoading() = dismissProgressDialogs()

    fun handleSession(model: CardsSessionModel) = startSession(model)

    /** The unfinished theory session: go on with it, or start the theory's cards anew. */
    fun onProceedSession(model: CardsSessionModel, action: ActionEvent) {
        // Any other ActionEvent is ignored. For CloseButtonClick, a null theoryUid returns early
        // and nothing starts; otherwise the view model starts a theory session with true as its
        // third argument.
        when (action) {
            is MainActionButtonClick -> startSession(model)
            is CloseButtonClick -> cardsViewModel.startSession(args.subjectId, args.theoryUid ?: return, true)
            else -> {}
        }
    }

    /**
     * theoryUid is logged as is, so it is null for sessions not bound to a theory.
     */
    fun onSettingsChanged() = EventTracker.logCardsEvent("card_settings_changed", args.theoryUid, subjectId = args.subjectId)

    /**
     * Each value gets a new RalsaViaStateCollector; this method and handleGlobalNavigation differ
     * only in the index they pass to it, 0 here and 1 there.
     */
    suspend fun handleFlowState(value: Any?) = RalsaViaStateCollector(0, this).emit(value)

    suspend fun handleGlobalNavigation(value: Any?) = RalsaViaStateCollector(1, this).emit(value)

    private companion object {
        const val NO_ID = 0
    }
}
