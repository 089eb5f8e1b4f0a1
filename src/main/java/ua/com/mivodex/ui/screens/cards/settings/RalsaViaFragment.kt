package ua.com.mivodex.ui.screens.cards.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import base.SubscriptionChecker
import app.ralsavia.CardsSessionViewModel
import app.ralsavia.RalsaViaCallback
import app.ralsavia.RalsaViaClickListener
import app.ralsavia.RalsaViaDialogToCardsFragment
import ralsavia.RalsaViaFragmentArgs
import ralsavia.FtueShown
import app.ui.binding.CardSettingsBinding
import kotlin.jvm.internal.x_2
import kotlinx.coroutines.launch
import app.theory.cache.TheoryCache
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.cards.api.model.local.CardsSessionModel
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs

/**
 * Card session setup screen; with a theory uid in the args, the amount and mode are fixed by that
 * theory and cannot be changed here.
 */
internal class RalsaViaFragment : BaseFragment<CardSettingsBinding>() {
    private var binding: CardSettingsBinding? = null
    override val toolbarType: ToolbarType = ToolbarType.NoToolbar

    override fun releaseViews() {
        binding = null
    }

    private val args: RalsaViaFragmentArgs by navArgs()
    val cardsViewModel: CardsSessionViewModel by viewModels()

    private fun updateViews(binding: CardSettingsBinding) {
        // Subscribers get the plain title; otherwise the stored round count is formatted into the
        // string, e.g. 3 rounds left gives the available-rounds text filled with 3.
        val roundsAvailableText = if (SubscriptionChecker.isSubscribed())
            getString(R.string.cards_title)
        else
            getString(R.string.available_rounds).format(SharedPrefs.availableCardRounds)

        binding.ralsaViaRoundsAvailableText.text = roundsAvailableText

        // Three cases, checked in order: subscribed, rounds still above 0, or 0 and below, which
        // all get the no-rounds text.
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
            // A uid missing from the cache shows 0 cards instead of failing.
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

        // Theory-bound sessions clear the drawables on both picked fields, in step with the two
        // actions disabled below.
        if (args.theoryUid != null) {
            binding.ralsaViaAmountPicked.setCompoundDrawables(null, null, null, null)
            binding.ralsaViaModePicked.setCompoundDrawables(null, null, null, null)
        }

        binding.ralsaViaAmountAction.apply {
            isEnabled = args.theoryUid == null
            // The second argument tells the six actions apart; 0 to 5 are each used once in this
            // method.
            setOnClickListener(RalsaViaClickListener(this@RalsaViaFragment, 0))
        }

        binding.ralsaViaModeAction.apply {
            isEnabled = args.theoryUid == null
            setOnClickListener(RalsaViaClickListener(this@RalsaViaFragment, 1))
        }

        binding.ralsaViaPremiumAction.apply {
            visibility = if (SubscriptionChecker.isSubscribed()) View.GONE else View.VISIBLE
            setOnClickListener(RalsaViaClickListener(this@RalsaViaFragment, 2))
        }

        binding.ralsaViaBack.setOnClickListener(RalsaViaClickListener(this, 3))

        binding.cardsInfoBg.setOnClickListener(RalsaViaClickListener(this, 4))

        binding.ralsaViaStartRound.setOnClickListener(RalsaViaClickListener(this, 5))
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_cards_setting, container, false)

        val binding = CardSettingsBinding.bind(view)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fields are filled from a fresh bind of the view before it replaces the stored
        // binding.
        val boundView = CardSettingsBinding.bind(view)
        updateViews(boundView)
        binding = boundView

        // Runs on the fragment's lifecycleScope; every model it hands back goes to startSession.
        lifecycleScope.launch {
            cardsViewModel.observerCoroutine(this@RalsaViaFragment::startSession)
        }

        val callback = RalsaViaCallback(this, 0)
        cardsViewModel.sessionState.observe(viewLifecycleOwner) { callback(it) }

        // The flag is cleared right after posting, so the event fires on the first opening only.
        if (SharedPrefs.shouldShowCardsFtue) {
            cardsViewModel.postEvent(FtueShown)
            SharedPrefs.shouldShowCardsFtue = false
        }
    }

    // Without a subscription every started session spends one round
    private fun startSession(model: CardsSessionModel) {
        // The round is taken off before navigating; subscribers never lose one.
        if (!SubscriptionChecker.isSubscribed()) SharedPrefs.availableCardRounds -= 1
        x_2.L(this, RalsaViaDialogToCardsFragment(model))
    }

    private companion object {
        const val NO_ID = 0
    }
}
