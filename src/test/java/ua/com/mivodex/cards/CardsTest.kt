package ua.com.mivodex.cards

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util.toModel
import cards.session.CardSessionSaved
import cards.session.CardsTransitionListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.cards.api.model.local.CardSessionResultsInfoModel
import ua.com.mivodex.cards.api.model.local.CardsSessionModel
import ua.com.mivodex.cards.api.model.local.CompletedRoundInfoModel
import ua.com.mivodex.repository.CardsRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.theory.Screens
import ua.com.mivodex.ui.screens.cards.CardsFragment
import ua.com.mivodex.ui.screens.cards.result.CardsRoundResultFragment
import ua.com.mivodex.ui.screens.cards.settings.RalsaViaFragment

@RunWith(RobolectricTestRunner::class)
class CardsTest {
    @Before
    fun signIn() = Screens.signUp()

    private fun session(): CardsSessionModel = runBlocking {
        (CardsRepository.createCardsSession(Subject.UKRAINIAN, AvailableCardsMethod.MIX, 20) as Resource.Success).data!!.data.toModel()
    }

    @Test
    fun settingsStartARoundSpendingOneOrSendToThePaywall() {
        val screens = Screens()
        val rounds = SharedPrefs.availableCardRounds
        val fragment = screens.open(R.id.ralsaViaFragment, RalsaViaFragment(), Bundle().apply { putParcelable("subjectId", Subject.UKRAINIAN) })
        // The first opening shows the guide once.
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.cardsFtueDialog }
        screens.nav.popBackStack()
        fragment.requireView().findViewById<View>(R.id.cards_setting_start_round)!!.performClick()
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.cardsFragment }
        assertEquals(rounds - 1, SharedPrefs.availableCardRounds)
        SharedPrefs.availableCardRounds = 0
        fragment.requireView().findViewById<View>(R.id.cards_setting_start_round)!!.performClick()
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.subscriptionPaywallDialog }
    }

    @Test
    fun everyCardAnsweredSavesTheRoundAndOpensTheServersResult() {
        val screens = Screens()
        val session = session()
        val fragment = screens.open(R.id.cardsFragment, CardsFragment(), Bundle().apply { putParcelable("sessionModel", session) })
        val binding = fragment.binding!!
        val listener = CardsTransitionListener(fragment, binding)
        // The slots in turn: top, center, bottom, top again...; the first card is known, the others not.
        val slots = listOf(R.id.accept_top_card, R.id.decline_center_card, R.id.decline_bottom_card, R.id.decline_top_card, R.id.decline_center_card)
        session.cards.indices.forEach { listener.onTransitionCompleted(binding.motionLayout, slots[it % slots.size]) }
        val vm = fragment.viewModel
        assertEquals(CardSessionResultsInfoModel(session.cards.size - 1, 1, session.cards.size), vm.roundInfo())
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.cardsSessionResultFragment }
        val saved = (vm.uiState.value as CardSessionSaved).round.cardSessionResultsInfoModel
        assertEquals(CardSessionResultsInfoModel(session.cards.size - 1, 1, session.cards.size), saved)
        assertEquals(setOf(true, false), vm.answers.values.toSet())
    }

    @Test
    fun resultShowsRightOfTotalAndContinuesWithANewRound() {
        val screens = Screens()
        val session = session()
        val round = CompletedRoundInfoModel(session, CardSessionResultsInfoModel(1, 3, 4))
        val fragment = screens.open(R.id.cardsSessionResultFragment, CardsRoundResultFragment(), Bundle().apply { putParcelable("roundResult", round) })
        val view = fragment.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cards_result_continue)!!.visibility)
        val rounds = SharedPrefs.availableCardRounds
        view.findViewById<View>(R.id.cards_result_continue)!!.performClick()
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.cardsFragment }
        assertEquals(rounds - 1, SharedPrefs.availableCardRounds)
        assertEquals("3/4", view.findViewById<TextView>(R.id.cards_progress_amount)!!.text.toString())
    }
}
