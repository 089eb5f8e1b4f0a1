/*
 * Shows a finished card round's outcome as a progress ring of right answers out of all cards, with
 * buttons to start a new round, reopen the cards screen with the same session, or close.
 * onCreateView requires every listed child ID of the premium layout and packs them into a
 * CardsRoundResultPremiumBinding, which releaseViews clears again. onViewCreated wires the buttons
 * from the navigation argument and launches two view-lifecycle collections on the parent-owned
 * CardsViewModel. In the state collection, Started navigates to the cards screen; in the event
 * collection, a Message is shown in a Snackbar. Continue calls nextRound here without any
 * round-balance check.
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import app.navigation3.CardsRoundResultsPremiumFragmentArgs
import app.navigation3.CardsSessionResultPremiumFragmentToCardsFragment
import app.navigation3.CardsViewModel
import com.android.billingclient.api.e0_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.assetpacks.p0_2
import databinding.CardsRoundResultPremiumBinding
import navigation.navigate
import navigation.navigateTo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.tracking.EventTracker
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CardsSessionModel
import ua.com.mivodex.models.ToolbarType

class CardsRoundResultsPremiumFragment : BaseFragment<CardsRoundResultPremiumBinding>() {

    /**
     * Non-null only between onCreateView and releaseViews; the Snackbar handler reads it again at
     * event time because the view may be gone by then.
     */
    private var binding: CardsRoundResultPremiumBinding? = null

    private val args: CardsRoundResultsPremiumFragmentArgs by navArgs()

    /**
     * Owned by the parent fragment, so the session state and events come from the parent's
     * instance; requireParentFragment throws IllegalStateException if there is no parent fragment.
     */
    private val viewModel: CardsViewModel by viewModels<CardsViewModel>(
        ownerProducer = { requireParentFragment() }
    )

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
        val view = inflater.inflate(R.layout.fragment_cards_round_result_premium, container, false)
        // Every required child is looked up in turn; the first missing one is reported by its ID
        var missingId = R.id.cards_progress
        // missingId is set before each lookup, so when a result is null the nested ifs fall
        // through with that ID; e.g. a null for cards_result_new ends the chain there and is
        // reported below.
        val cardsProgress = p0_2.d(view, R.id.cards_progress) as CircularProgressIndicator?
        if (cardsProgress != null) {
            missingId = R.id.cards_progress_amount
            val cardsProgressAmount = p0_2.d(view, R.id.cards_progress_amount) as AppCompatTextView?
            if (cardsProgressAmount != null) {
                missingId = R.id.cards_progress_main_bg
                val cardsProgressMainBg: View? = p0_2.d(view, R.id.cards_progress_main_bg)
                if (cardsProgressMainBg != null) {
                    missingId = R.id.cards_progress_result_text
                    // Here, and for cards_result_title and rounded_bg, only a non-null result is
                    // checked and nothing is stored.
                    if ((p0_2.d(view, R.id.cards_progress_result_text) as AppCompatTextView?) != null) {
                        missingId = R.id.cards_result_continue
                        val cardsResultContinue = p0_2.d(view, R.id.cards_result_continue) as AppCompatTextView?
                        if (cardsResultContinue != null) {
                            missingId = R.id.cards_result_new
                            val cardsResultNew = p0_2.d(view, R.id.cards_result_new) as AppCompatTextView?
                            if (cardsResultNew != null) {
                                missingId = R.id.cards_result_title
                                if ((p0_2.d(view, R.id.cards_result_title) as AppCompatTextView?) != null) {
                                    missingId = R.id.close
                                    val close = p0_2.d(view, R.id.close) as AppCompatImageView?
                                    if (close != null) {
                                        missingId = R.id.main_light_bg_anchor
                                        val mainLightBgAnchor: View? = p0_2.d(view, R.id.main_light_bg_anchor)
                                        if (mainLightBgAnchor != null) {
                                            missingId = R.id.rounded_bg
                                            if ((p0_2.d(view, R.id.rounded_bg) as AppCompatImageView?) != null) {
                                                missingId = R.id.rounded_bg_anchor
                                                val roundedBgAnchor: View? = p0_2.d(view, R.id.rounded_bg_anchor)
                                                if (roundedBgAnchor != null) {
                                                    // The cast throws ClassCastException when the layout
                                                    // root is not a ScrollView.
                                                    val rootView = view as ScrollView
                                                    // Arguments are positional and must follow the
                                                    // parameter order of CardsRoundResultPremiumBinding.
                                                    binding = CardsRoundResultPremiumBinding(
                                                        rootView, cardsProgress, cardsProgressAmount,
                                                        cardsProgressMainBg, cardsResultContinue, cardsResultNew,
                                                        close, mainLightBgAnchor, roundedBgAnchor
                                                    )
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
        // Reached only when a result was null; getResourceName yields the package:type/entry form
        // of the missing ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skipped entirely when binding is null; the two collections below are launched either
        // way.
        binding?.apply {
            val sessionResult = args.roundResult
            val totalRightAnswers = sessionResult.cardSessionResultsInfoModel.rightCount
            val cardsAmount = sessionResult.cardSessionResultsInfoModel.cardsAmount

            // max is assigned first so that progress is measured against the round size; e.g. 4
            // right of 5 fills four fifths of the ring, and e0_2.j receives the same two numbers.
            cardsProgress.max = cardsAmount
            cardsProgress.progress = totalRightAnswers
            cardsProgressAmount.text = e0_2.j(requireContext(), totalRightAnswers, cardsAmount)
            cardsResultNew.apply {
                // This path does not go through the view model: resumeSession logs an event and
                // navigates with the finished session model as it stands.
                setOnClickListener { resumeSession(sessionResult.sessionModel) }
            }
            cardsResultContinue.apply {
                // Visible only when some answer was wrong; INVISIBLE keeps the button's space, so
                // the layout does not shift.
                visibility =
                    if (cardsAmount != totalRightAnswers) View.VISIBLE else View.INVISIBLE
                setOnClickListener {
                    val prevSessionModel = sessionResult.sessionModel
                    // No subscription or balance check comes before nextRound here; navigation
                    // happens only once the state collection below sees Started.
                    viewModel.nextRound(
                        prevSessionModel.conditions.method,
                        prevSessionModel.conditions.theoryUid,
                        prevSessionModel.conditions.cardsCount,
                        prevSessionModel.subjectId
                    )
                }
            }
            close.setOnClickListener {
                // navigateUp pops this destination through the NavController directly, not through
                // the activity's back dispatcher.
                findNavController().navigateUp()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handler for the previous state if it is still running when
            // a newer state arrives.
            viewModel.state.collectLatest { state ->
                when (state) {
                    is CardsViewModel.State.Started -> {
                        val cardsSessionModel = state.session

                        val destination =
                            CardsSessionResultPremiumFragmentToCardsFragment(cardsSessionModel)

                        navigate(model = destination, withStateSaving = true)
                    }

                    // Failed and Idle leave the screen as it is.
                    CardsViewModel.State.Failed,

                    CardsViewModel.State.Idle -> Unit
                }
            }
        }

        // Events are tied to the view lifecycle, so the observer is removed when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect { event ->
            when (event) {
                is CardsViewModel.Event.Message -> {
                    // The binding is checked when the event arrives; after releaseViews it is null
                    // and the message is not shown.
                    binding?.let {
                        // 6000 is a custom duration in milliseconds; tapping the action dismisses
                        // the Snackbar even though its handler is empty.
                        Snackbar.make(it.root, event.data, 6000)
                            .setAction(R.string.close) {}
                            .show()
                    }
                }
            }
        } }
    }

    /**
     * The analytics event carries the session's theory UID, card count, method and subject in that
     * order, and it is logged before navigation.
     */
    fun resumeSession(model: CardsSessionModel) {
        EventTracker.logCardsEvent(
            "card_session_resume",
            model.conditions.theoryUid,
            model.conditions.cardsCount,
            model.conditions.method,
            model.subjectId
        )

        // Uses navigateTo with the session model alone, whereas the state handler above uses
        // navigate with withStateSaving.
        navigateTo(CardsSessionResultPremiumFragmentToCardsFragment(model))
    }
}
