/*
 * Runs a card session screen: it shows three stacked card views, accept and decline buttons, a
 * progress bar and right/wrong counters. onViewCreated takes the session from the navigation
 * arguments and seeds CardsViewModel with the current card window. It then hands touch, transition
 * and flow handling to CardsTransitionListener, AcceptDeclineClickListener and CardsFlowStarter.
 * Observers redraw the cards and counters from cardsReady, and a sessionFinished emission leaves
 * the screen. onStop saves a short session snapshot to SharedPrefs, and the back callback is
 * removed with the view.
 */
package ua.com.mivodex.ui.screens.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import cards.session.AcceptDeclineClickListener
import cards.session.CardsFragmentArgs
import cards.session.CardsTransitionListener
import cards.session.CardsViewModel
import cards.session.CardsReady as CardsState
import cards.session.CardsFlowStarter
import com.google.android.play.core.assetpacks.p0_2
import app.ui.binding.CardsBinding
import kotlinx.coroutines.launch
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CardSessionShort
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs

class CardsFragment : BaseFragment<CardsBinding>() {

    override val toolbarType: ToolbarType = ToolbarType.Cards
    val viewModel by viewModels<CardsViewModel>()
    val navArgs: CardsFragmentArgs by navArgs()

    /**
     * This is an alias for viewModel, and getViewModel3 returns the same instance. Helpers that
     * receive this fragment can reach the model through either one.
     */
    val cardsViewModel: CardsViewModel get() = viewModel
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * This is set in onCreateView and nulled by releaseViews.
     */
    var binding: CardsBinding? = null

    fun getViewModel3() = viewModel

    fun hideFullScreenProgress() = dismissProgressDialogs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_cards, container, false)
        // Each required child that p0_2.d gives as null aborts inflation with a
        // NullPointerException naming the id. The overlay TextViews are only checked for presence.
        val acceptCard = p0_2.d(view, R.id.accept_card) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.accept_card))
        p0_2.d(view, R.id.accept_overlay) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.accept_overlay))
        val bottomCard = p0_2.d(view, R.id.bottom_card) as CardsTurnOverView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottom_card))
        // The layout root must be a MotionLayout.
        val root = view as MotionLayout
        val cardsProgress = p0_2.d(view, R.id.cards_progress) as SeekBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cards_progress))
        val centerCard = p0_2.d(view, R.id.center_card) as CardsTurnOverView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.center_card))
        val declineCard = p0_2.d(view, R.id.decline_card) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.decline_card))
        p0_2.d(view, R.id.decline_overlay) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.decline_overlay))
        val rightCards = p0_2.d(view, R.id.right_cards) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.right_cards))
        p0_2.d(view, R.id.right_cards_action_overlay) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.right_cards_action_overlay))
        val topCard = p0_2.d(view, R.id.top_card) as CardsTurnOverView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.top_card))
        val wrongCards = p0_2.d(view, R.id.wrong_cards) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.wrong_cards))
        p0_2.d(view, R.id.wrong_cards_action_overlay) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.wrong_cards_action_overlay))
        // The same MotionLayout fills two positions of CardsBinding.
        binding = CardsBinding(root, acceptCard, bottomCard, root, cardsProgress, centerCard, declineCard, rightCards, topCard, wrongCards)
        return root
    }

    override fun releaseViews() {
        binding = null
    }

    /**
     * The back callback is disabled and detached before the view is torn down, so back presses
     * stop reaching a fragment without a view.
     */
    override fun onDestroyView() {
        onBackPressedCallback?.isEnabled = false
        onBackPressedCallback?.remove()
        super.onDestroyView()
    }

    /**
     * The snapshot holds the session uid, the subject id and the current card statuses. With no
     * session nothing is saved. This runs before super.onStop.
     */
    override fun onStop() {
        val model = cardsViewModel
        val session = model.session
        if (session != null) {
            SharedPrefs.saveCardSession(CardSessionShort(session.sessionUid, session.subjectId, model.cardsStatuses))
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is added under viewLifecycleOwner, and its reference is kept for
        // onDestroyView.
        val callback = onBackPressed()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        onBackPressedCallback = callback

        val model = cardsViewModel
        // The session is reassigned from the nav args every time the view is created.
        model.session = navArgs.sessionModel
        // This builds a window of up to three cards starting at currentIndex. getOrNull yields
        // null past the end. For example, with 5 cards and currentIndex 4, only the current card
        // is non-null.
        val current = model.cards().getOrNull(model.currentIndex)
        val next = model.cards().getOrNull(model.currentIndex + 1)
        val afterNext = model.cards().getOrNull(model.currentIndex + 2)
        model.updateState(CardsState(current, next, afterNext, model.resultsInfo()))
        binding?.also { binding ->
            binding.cardsMotionLayout.setTransitionListener(CardsTransitionListener(this, binding))

            // Both buttons use the same listener class. They differ only in the last argument: 0
            // for accept and 1 for decline.
            binding.acceptCard.setOnClickListener(AcceptDeclineClickListener(this, binding, 0))
            binding.declineCard.setOnClickListener(AcceptDeclineClickListener(this, binding, 1))
        }

        CardsFlowStarter(viewLifecycleOwner.lifecycleScope, this).start()
        // This runs in the view lifecycle's scope; each emission pops the back stack.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission pops one entry from the back stack.
            cardsViewModel.sessionFinished.collect { findNavController().popBackStack() }
        }
        // Each update rebinds all three card views. A null card hides its view.
        cardsViewModel.cardsReady.observe(viewLifecycleOwner) { info ->
            binding?.also { binding ->
                binding.topCard.setCard(info.topCardData)
                binding.centerCard.setCard(info.centerCardData)
                binding.bottomCard.setCard(info.bottomCardData)

                // The card number sets the SeekBar position directly.
                binding.cardsProgress.progress = info.cardsRoundInfo.cardNumber
                binding.wrongCards.text = info.cardsRoundInfo.wrongCount.toString()
                binding.rightCards.text = info.cardsRoundInfo.rightCount.toString()
            }
        }
    }

    private fun onBackPressed(): OnBackPressedCallback {
        // Passing true enables the callback at once, so the system back press is intercepted and
        // pops the back stack instead.
        return object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
    }
}
