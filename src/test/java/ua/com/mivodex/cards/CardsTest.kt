/*
 * Exercises card rounds from end to end. The parts covered are the settings screen that starts a
 * round, the sheets that pick amount and mode, the round screen driven by completed motion
 * transitions, the two result screens, and kept rounds that are sent later. Screens.signUp runs
 * before each test. Each test builds its own Screens host, opens one destination with bundle
 * arguments, and uses waitFor until the navigation controller or the stored prefs reach the
 * expected state. Most tests start from session(), a session fetched fresh from the server. Stored
 * prefs such as available rounds, subscription status and saved sessions are set directly to
 * choose the branch under test.
 */
package ua.com.mivodex.cards

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util.toModel
import app.cards2.CardsAmountDialog
import app.cards2.CardsMethodDialog
import app.events.SendCardError
import app.ralsavia.CardsSessionViewModel
import cards.session.CardSessionSaved
import cards.session.CardsTransitionListener
import java.net.Socket
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.R
import ua.com.mivodex.TestServer
import ua.com.mivodex.cards.api.model.local.AvailableCardsAmount
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.cards.api.model.local.CardSessionResultsInfoModel
import ua.com.mivodex.cards.api.model.local.CardSessionShort
import ua.com.mivodex.cards.api.model.local.CardsSessionModel
import ua.com.mivodex.cards.api.model.local.CompletedRoundInfoModel
import ua.com.mivodex.repository.CardsRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.theory.Screens
import ua.com.mivodex.ui.screens.cards.CardsFragment
import ua.com.mivodex.ui.screens.cards.result.CardsRoundResultFragment
import ua.com.mivodex.ui.screens.cards.result.CardsRoundResultsPremiumFragment
import ua.com.mivodex.ui.screens.cards.settings.RalsaViaFragment
import ua.com.mivodex.ui.screens.main.SubjectListFragment

@RunWith(RobolectricTestRunner::class)
class CardsTest {
    @Before
    fun signIn() = Screens.signUp()

    /**
     * Creates a Ukrainian session on the server with the MIX method and 20 as the amount, and maps
     * the response to the parcelable model that the round screen takes as "sessionModel".
     */
    private fun session(): CardsSessionModel = runBlocking {
        (CardsRepository.createCardsSession(Subject.UKRAINIAN, AvailableCardsMethod.MIX, 20) as Resource.Success).data!!.data.toModel()
    }

    @Test
    fun settingsStartARoundSpendingOneOrSendToThePaywall() {
        val screens = Screens()
        // Setting the first-use flag makes opening the settings screen show the guide dialog.
        SharedPrefs.shouldShowCardsFtue = true
        val rounds = SharedPrefs.availableCardRounds
        val fragment = screens.open(R.id.ralsaViaFragment, RalsaViaFragment(), Bundle().apply { putParcelable("subjectId", Subject.UKRAINIAN) })
        // The first opening shows the guide once.
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.cardsFtueDialog }
        // Popping the guide returns to the settings screen, so its start button can be tapped.
        screens.nav.popBackStack()
        fragment.requireView().findViewById<View>(R.id.cards_setting_start_round)!!.performClick()
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.cardsFragment }
        // Starting a round spends exactly one stored round.
        assertEquals(rounds - 1, SharedPrefs.availableCardRounds)
        // With zero rounds and no subscription set in this test, the same button leads to the
        // paywall instead.
        SharedPrefs.availableCardRounds = 0
        fragment.requireView().findViewById<View>(R.id.cards_setting_start_round)!!.performClick()
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.subscriptionPaywallDialog }
    }

    @Test
    fun sheetsSaveAmountAndModeWhichATheoryLocks() {
        val screens = Screens()
        // The guide is switched off so the settings screen opens without it on top.
        SharedPrefs.shouldShowCardsFtue = false
        val fragment = screens.open(R.id.ralsaViaFragment, RalsaViaFragment(), Bundle().apply { putParcelable("subjectId", Subject.UKRAINIAN) })
        val view = fragment.requireView()
        view.findViewById<View>(R.id.cards_setting_amount_action)!!.performClick()
        // The amount sheet is a child fragment of the settings fragment, so it is looked up there
        // rather than through the nav controller.
        screens.waitFor { fragment.childFragmentManager.fragments.any { it is CardsAmountDialog } }
        (fragment.childFragmentManager.fragments.first { it is CardsAmountDialog }.requireView().findViewById<View>(R.id.cards_amount_40))!!.performClick()
        // Picking 40 does two things: it stores the amount, and it updates the label on the
        // settings screen.
        assertEquals(AvailableCardsAmount.AMOUNT_40, SharedPrefs.savedCardsAmount)
        assertEquals("40", view.findViewById<TextView>(R.id.cards_setting_amount_picked)!!.text.toString())
        view.findViewById<View>(R.id.cards_setting_mode_action)!!.performClick()
        screens.waitFor { fragment.childFragmentManager.fragments.any { it is CardsMethodDialog } }
        (fragment.childFragmentManager.fragments.first { it is CardsMethodDialog }.requireView().findViewById<View>(R.id.cards_mode_repetition))!!.performClick()
        // The mode sheet works the same way, storing REPETITION as the saved method.
        assertEquals(AvailableCardsMethod.REPETITION, SharedPrefs.savedCardsMethod)
        view.findViewById<View>(R.id.cards_info_bg)!!.performClick()
        assertEquals(R.id.cardsInfoDialog, screens.nav.currentDestination!!.id)
        // For a theory the amount and the mode are the theory's own.
        val locked = Screens().open(R.id.ralsaViaFragment, RalsaViaFragment(), Bundle().apply {
            putParcelable("subjectId", Subject.UKRAINIAN); putString("theoryUid", "ua-t-1-1")
        }).requireView()
        assertEquals(false, locked.findViewById<View>(R.id.cards_setting_amount_action)!!.isEnabled)
        assertEquals(false, locked.findViewById<View>(R.id.cards_setting_mode_action)!!.isEnabled)
    }

    @Test
    fun aCardErrorIsReportedFromTheRound() {
        val screens = Screens()
        val session = session()
        val fragment = screens.open(R.id.cardsFragment, CardsFragment(), Bundle().apply { putParcelable("sessionModel", session) })
        // Emits a card error directly into the main view model's card channel, without touching
        // the round's views.
        runBlocking { fragment.mainViewModel.cardChannel.emit(SendCardError.INSTANCE) }
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.errorFoundDialog }
        val args = screens.nav.currentBackStackEntry!!.arguments!!
        // No card has been answered yet, so the report names the first card's uid and carries the
        // subject's value as the name.
        assertEquals(session.cards[0].cardUid, args.getString("cardUid"))
        assertEquals(Subject.UKRAINIAN.value, args.getString("subjectName"))
    }

    @Test
    fun everyCardAnsweredSavesTheRoundAndOpensTheServersResult() {
        val screens = Screens()
        val session = session()
        val fragment = screens.open(R.id.cardsFragment, CardsFragment(), Bundle().apply { putParcelable("sessionModel", session) })
        val binding = fragment.binding!!
        // The listener is built by hand and given one completed transition per card, so no real
        // swipe happens.
        val listener = CardsTransitionListener(fragment, binding)
        // The slots in turn: top, center, bottom, top again...; the first card is known, the others not.
        val slots = listOf(R.id.accept_top_card, R.id.decline_center_card, R.id.decline_bottom_card, R.id.decline_top_card, R.id.decline_center_card)
        // The modulo repeats the five-slot cycle for any number of cards in the session.
        session.cards.indices.forEach { listener.onTransitionCompleted(binding.motionLayout, slots[it % slots.size]) }
        val vm = fragment.viewModel
        // roundInfo is expected to give the number of cards minus one, then one, then the total.
        assertEquals(CardSessionResultsInfoModel(session.cards.size - 1, 1, session.cards.size), vm.roundInfo())
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.cardsSessionResultFragment }
        // The saved UI state carries the stored round, whose counts must match roundInfo.
        val saved = (vm.uiState.value as CardSessionSaved).round.cardSessionResultsInfoModel
        assertEquals(CardSessionResultsInfoModel(session.cards.size - 1, 1, session.cards.size), saved)
        // Both true and false must appear among the recorded answers.
        assertEquals(setOf(true, false), vm.answers.values.toSet())
    }

    @Test
    fun anUnfinishedRoundIsKeptAndResent() {
        val screens = Screens()
        val session = session()
        val fragment = screens.open(R.id.cardsFragment, CardsFragment(), Bundle().apply { putParcelable("sessionModel", session) })
        CardsTransitionListener(fragment, fragment.binding!!).onTransitionCompleted(fragment.binding!!.motionLayout, R.id.accept_top_card)
        // Removing the fragment mid-round leaves the unfinished session in prefs, holding the
        // single answered card as true.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        val kept = SharedPrefs.savedCardSessions.single { it.sessionUid == session.sessionUid }
        assertEquals(mapOf(session.cards[0].cardSessionUid to true), kept.cardsStatuses)
        // Opening the card settings again sends it.
        CardsSessionViewModel()
        screens.waitFor { SharedPrefs.savedCardSessions.none { it.sessionUid == session.sessionUid } }
    }

    @Test
    fun resultShowsRightOfTotalAndContinuesWithANewRound() {
        val screens = Screens()
        val session = session()
        // CardSessionResultsInfoModel(1, 3, 4) is shown as "3/4", the second value over the third;
        // with one left over, continue is visible.
        val round = CompletedRoundInfoModel(session, CardSessionResultsInfoModel(1, 3, 4))
        val fragment = screens.open(R.id.cardsSessionResultFragment, CardsRoundResultFragment(), Bundle().apply { putParcelable("roundResult", round) })
        val view = fragment.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cards_result_continue)!!.visibility)
        val rounds = SharedPrefs.availableCardRounds
        view.findViewById<View>(R.id.cards_result_continue)!!.performClick()
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.cardsFragment }
        // Continuing from the result spends a round, just as starting one from settings does.
        assertEquals(rounds - 1, SharedPrefs.availableCardRounds)
        assertEquals("3/4", view.findViewById<TextView>(R.id.cards_progress_amount)!!.text.toString())
    }

    @Test
    fun aSubscriberContinuesWithANewRoundWithoutRoundsLeft() {
        // A subscriber with zero rounds left still reaches the round screen.
        SharedPrefs.subscriptionStatus = true
        SharedPrefs.availableCardRounds = 0
        val screens = Screens()
        val round = CompletedRoundInfoModel(session(), CardSessionResultsInfoModel(1, 3, 4))
        val view = screens.open(R.id.cardsSessionResultFragment, CardsRoundResultFragment(), Bundle().apply { putParcelable("roundResult", round) }).requireView()
        view.findViewById<View>(R.id.cards_result_continue)!!.performClick()
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.cardsFragment }
    }

    @Test
    fun theSubjectListOpensWhileAKeptRoundIsStillBeingSent() {
        val session = session()
        val kept = CardSessionShort(session.sessionUid, Subject.UKRAINIAN, mapOf(session.cards[0].cardSessionUid to true))
        SharedPrefs.saveCardSession(kept)
        val screens = Screens()
        // A request whose body has not come yet keeps the replacement server's one thread waiting, as a stalled server would.
        Socket("127.0.0.1", URI(TestServer.url).port).use { stall ->
            stall.soTimeout = 10_000
            val body = "{}".toByteArray()
            stall.getOutputStream().write("POST /subjects/ukrainian/card-sessions/x/rounds HTTP/1.1\r\nHost: x\r\nContent-Type: application/json\r\nContent-Length: ${body.size}\r\n\r\n".toByteArray())
            stall.getOutputStream().flush()
            val started = System.nanoTime()
            screens.open(R.id.subjectListFragment, SubjectListFragment(), Bundle())
            // The subject list must open within five seconds while the server's thread is held.
            assertTrue(System.nanoTime() - started < 5_000_000_000L)
            // Sending the body frees the server, and reading one byte waits for its reply before
            // the socket is closed.
            stall.getOutputStream().write(body)
            stall.getInputStream().read()
        }
        // Once the server is free, the kept round is sent and removed from the stored sessions.
        screens.waitFor { SharedPrefs.savedCardSessions.none { it.sessionUid == kept.sessionUid } }
    }

    @Test
    fun premiumResultStartsANewSessionOrTheSameAgain() {
        SharedPrefs.subscriptionStatus = true
        val screens = Screens()
        val session = session()
        // With counts of 0, 4 and 4 nothing is left over, so continue is invisible.
        val round = CompletedRoundInfoModel(session, CardSessionResultsInfoModel(0, 4, 4))
        val view = screens.open(R.id.cardsSessionResultPremiumFragment, CardsRoundResultsPremiumFragment(), Bundle().apply { putParcelable("roundResult", round) }).requireView()
        // No mistakes: nothing to continue with; "new" opens the same session's cards again.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.cards_result_continue)!!.visibility)
        view.findViewById<View>(R.id.cards_result_new)!!.performClick()
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.cardsFragment }
        // The new round receives an equal session model as its argument, compared by equality.
        assertEquals(session, screens.nav.currentBackStackEntry!!.arguments!!.getParcelable<CardsSessionModel>("sessionModel"))
    }
}
