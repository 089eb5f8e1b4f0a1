/*
 * Shows the outcome of a finished card round: a progress ring of right answers out of all cards,
 * the remaining round balance, and buttons to continue, buy premium or close. onCreateView
 * requires every listed child ID of the layout to be present and packs them into a
 * CardsRoundResultBinding, which is held until releaseViews clears it. onViewCreated reads the
 * round result from the navigation arguments, wires the buttons, and collects the view model's
 * state. When that state becomes Started, which can follow the nextRound call made by Continue,
 * the screen navigates back to the cards screen. The CardsViewModel is owned by the parent
 * fragment, so this screen and its parent share one instance.
 */
package ua.com.mivodex.ui.screens.cards.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import app.navigation3.CardsRoundResultFragmentArgs
import app.navigation3.CardsSessionResultToCardsAction as CardsSessionResultFragmentToCardsFragment
import app.dialog.ToSubscriptionPaywallDialog
import navigation.navigate
import ua.com.mivodex.analytics.SellingPoint
import app.navigation3.CardsViewModel
import com.android.billingclient.api.e0_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.play.core.assetpacks.p0_2
import databinding.CardsRoundResultBinding
import kotlinx.coroutines.launch
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CardSessionResultsInfoModel
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs

class CardsRoundResultFragment : BaseFragment<CardsRoundResultBinding>() {

    /**
     * Set in onCreateView and cleared in releaseViews; code that runs after the view is released
     * sees null, so onViewCreated reads it through a safe call.
     */
    private var binding: CardsRoundResultBinding? = null

    /**
     * Supplies roundResult, which holds both the counts shown here and the session conditions
     * reused for the next round.
     */
    private val args: CardsRoundResultFragmentArgs by navArgs()

    /**
     * Scoped to the parent fragment rather than to this one, so state and rounds are shared with
     * it; requireParentFragment throws IllegalStateException if this fragment has no parent
     * fragment.
     */
    private val viewModel: CardsViewModel by viewModels<CardsViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Drops the binding so the released view hierarchy is no longer reachable from the fragment.
     */
    override fun releaseViews() {
        binding = null
    }

    override val toolbarType: ToolbarType get() {
        return ToolbarType.NoToolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false: the inflated tree is handed back to the framework, which attaches
        // it to the container itself.
        val view = inflater.inflate(R.layout.fragment_cards_round_result, container, false)
        // Every required child is looked up in turn; the first missing one is reported by its ID
        var missingId = R.id.buttons_barrier
        // missingId is reassigned before each lookup, so when any result is null the nested ifs
        // fall through with missingId naming that ID; e.g. a null for cards_premium_promo_2 stops
        // the chain there, and its name goes into the exception below.
        val buttonsBarrier: View? = p0_2.d(view, R.id.buttons_barrier)
        if (buttonsBarrier != null) {
            missingId = R.id.cards_premium_promo_1
            val cardsPremiumPromo1 = p0_2.d(view, R.id.cards_premium_promo_1) as AppCompatTextView?
            if (cardsPremiumPromo1 != null) {
                missingId = R.id.cards_premium_promo_2
                val cardsPremiumPromo2 = p0_2.d(view, R.id.cards_premium_promo_2) as AppCompatTextView?
                if (cardsPremiumPromo2 != null) {
                    missingId = R.id.cards_premium_promo_accented
                    val cardsPremiumPromoAccented =
                        p0_2.d(view, R.id.cards_premium_promo_accented) as AppCompatTextView?
                    if (cardsPremiumPromoAccented != null) {
                        missingId = R.id.cards_premium_promo_icon
                        val cardsPremiumPromoIcon =
                            p0_2.d(view, R.id.cards_premium_promo_icon) as AppCompatImageView?
                        if (cardsPremiumPromoIcon != null) {
                            missingId = R.id.cards_progress
                            val cardsProgress = p0_2.d(view, R.id.cards_progress) as CircularProgressIndicator?
                            if (cardsProgress != null) {
                                missingId = R.id.cards_progress_amount
                                val cardsProgressAmount =
                                    p0_2.d(view, R.id.cards_progress_amount) as AppCompatTextView?
                                if (cardsProgressAmount != null) {
                                    missingId = R.id.cards_progress_main_bg
                                    val cardsProgressMainBg: View? = p0_2.d(view, R.id.cards_progress_main_bg)
                                    if (cardsProgressMainBg != null) {
                                        missingId = R.id.cards_progress_result_text
                                        // Only the presence of this view is checked and no
                                        // variable holds it; the same applies to
                                        // cards_result_title and rounded_bg.
                                        if ((p0_2.d(view, R.id.cards_progress_result_text) as AppCompatTextView?) != null) {
                                            missingId = R.id.cards_result_continue
                                            val cardsResultContinue =
                                                p0_2.d(view, R.id.cards_result_continue) as AppCompatTextView?
                                            if (cardsResultContinue != null) {
                                                missingId = R.id.cards_result_round_balance
                                                val cardsResultRoundBalance =
                                                    p0_2.d(view, R.id.cards_result_round_balance) as AppCompatTextView?
                                                if (cardsResultRoundBalance != null) {
                                                    missingId = R.id.cards_result_title
                                                    if ((p0_2.d(view, R.id.cards_result_title) as AppCompatTextView?) != null) {
                                                        missingId = R.id.close
                                                        val close = p0_2.d(view, R.id.close) as AppCompatImageView?
                                                        if (close != null) {
                                                            missingId = R.id.main_light_bg_anchor
                                                            val mainLightBgAnchor: View? =
                                                                p0_2.d(view, R.id.main_light_bg_anchor)
                                                            if (mainLightBgAnchor != null) {
                                                                missingId = R.id.premium_purchase
                                                                val premiumPurchase =
                                                                    p0_2.d(view, R.id.premium_purchase) as AppCompatTextView?
                                                                if (premiumPurchase != null) {
                                                                    missingId = R.id.rounded_bg
                                                                    if ((p0_2.d(view, R.id.rounded_bg) as AppCompatImageView?) != null) {
                                                                        missingId = R.id.rounded_bg_anchor
                                                                        val roundedBgAnchor: View? =
                                                                            p0_2.d(view, R.id.rounded_bg_anchor)
                                                                        if (roundedBgAnchor != null) {
                                                                            // The cast throws ClassCastException if the layout
                                                                            // root is not a ScrollView.
                                                                            val rootView = view as ScrollView
                                                                            // Constructor arguments are positional, so their
                                                                            // order must match CardsRoundResultBinding's
                                                                            // parameters; swapping two views of the same type
                                                                            // would still compile but would bind the wrong
                                                                            // widgets.
                                                                            binding = CardsRoundResultBinding(
                                                                                rootView, buttonsBarrier,
                                                                                cardsPremiumPromo1, cardsPremiumPromo2,
                                                                                cardsPremiumPromoAccented,
                                                                                cardsPremiumPromoIcon, cardsProgress,
                                                                                cardsProgressAmount, cardsProgressMainBg,
                                                                                cardsResultContinue,
                                                                                cardsResultRoundBalance, close,
                                                                                mainLightBgAnchor, premiumPurchase,
                                                                                roundedBgAnchor
                                                                            )
                                                                            // This return is the only successful exit; every
                                                                            // other path reaches the throw below.
                                                                            return rootView
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, e.g. one ending in id/close, so
        // the message points at the exact layout entry that is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If binding is null, this whole block is skipped, though the state collection below still
        // starts.
        binding?.apply {
            val sessionResult = args.roundResult
            val results: CardSessionResultsInfoModel = sessionResult.cardSessionResultsInfoModel
            val totalRightAnswers = results.rightCount
            val cardsAmount = results.cardsAmount

            // max is set before progress so that progress is measured against the new range; e.g.
            // 7 right out of 10 cards fills seven tenths of the ring.
            cardsProgress.max = cardsAmount
            cardsProgress.progress = totalRightAnswers
            // The right-answer count and the card count are passed to e0_2.j together with the
            // context, and its result is shown as the text.
            cardsProgressAmount.text = e0_2.j(requireContext(), totalRightAnswers, cardsAmount)

            cardsResultContinue.apply {
                // Continue is shown only when at least one card was answered wrong; with 10 of 10
                // right it becomes INVISIBLE, which, unlike GONE, keeps its space in the layout.
                val hasAnyInaccuracy = cardsAmount != totalRightAnswers
                visibility = if (hasAnyInaccuracy) View.VISIBLE else View.INVISIBLE
                setOnClickListener {
                    val currentViewModel = viewModel

                    // A subscriber, or a non-subscriber with rounds left, starts the next round.
                    // With no rounds left, the user is sent to product selection.
                    if (currentViewModel.hasSubscription || currentViewModel.hasAvailableRounds()) {
                        // The new round reuses the finished session's method, theory UID, card
                        // count and subject; the result of nextRound reaches this screen only
                        // through the state collection below, which navigates on Started.
                        val prevSessionModel = sessionResult.sessionModel
                        currentViewModel.nextRound(
                            prevSessionModel.conditions.method,
                            prevSessionModel.conditions.theoryUid,
                            prevSessionModel.conditions.cardsCount,
                            prevSessionModel.subjectId
                        )
                    } else {
                        // The selling point CARD_RESULT_NO_ROUNDS marks a paywall opened because
                        // no rounds were left, as opposed to CARD_RESULT, which the premium button
                        // passes.
                        navigate(
                            ToSubscriptionPaywallDialog(SellingPoint.CARD_RESULT_NO_ROUNDS),
                            withStateSaving = true
                        )
                    }
                }
            }

            // The balance is read from SharedPrefs once, when the view is created, and formatted
            // into the string resource; it is not refreshed while the screen stays open.
            cardsResultRoundBalance.text =
                getString(R.string.cards_result_balance).format(SharedPrefs.availableCardRounds)

            premiumPurchase.setOnClickListener {
                navigate(
                    ToSubscriptionPaywallDialog(SellingPoint.CARD_RESULT),
                    withStateSaving = true
                )
            }

            // Back is dispatched through onBackPressedDispatcher, so any registered
            // OnBackPressedCallback runs before the default handling.
            close.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        // The view's lifecycleScope is used, so this collection runs until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted state is handled in turn; a Started state carries the session model
            // that is handed to the cards screen.
            viewModel.state.collect {
                when (it) {
                    is CardsViewModel.State.Started -> {
                        val cardsSessionModel = it.session
                        val navDirection =
                            CardsSessionResultFragmentToCardsFragment(cardsSessionModel)

                        navigate(model = navDirection, withStateSaving = true)
                    }

                    // Failed and Idle end the handling of that one emission only; collection
                    // continues with the next state.
                    CardsViewModel.State.Failed,
                    CardsViewModel.State.Idle -> return@collect
                }
            }
        }
    }
}
