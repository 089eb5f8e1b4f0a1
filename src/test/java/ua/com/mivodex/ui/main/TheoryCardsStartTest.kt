/*
 * Robolectric tests of the theory screens and the flash cards, starting from the Ukrainian
 * subject's mode cards after a sign-up. The helpers stand for user actions. search types into the
 * theory list's field. menuAction opens the document's FAB menu. openCards passes the cards guide.
 * overflowItem picks a toolbar menu row by item click. answer plays a card's swipe to its end by
 * drawing frames, which Robolectric does not draw by itself.
 */
package ua.com.mivodex.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.mivodex.R
import ua.com.mivodex.repository.prefs.SharedPrefs

/** Theory and flash cards reached from the start: sign up, subject list, the subject's mode cards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class TheoryCardsStartTest {
    private lateinit var start: Start
    private val activity get() = start.activity

    @Before
    fun start() {
        start = Start()
        start.signUp()
        // Each test starts on the Ukrainian subject's screen with its mode tiles.
        start.tap("Ukrainian language")
    }

    private fun tap(text: String) = start.tap(text)
    private fun string(id: Int) = activity.getString(id)
    /**
     * Unlike Start.tap, this searches only the activity's window, and !! fails the test when the
     * id is absent.
     */
    private fun <V : View> view(id: Int) = activity.findViewById<V>(id)!!

    private fun search(text: String) {
        view<EditText>(R.id.theory_list_search_edit).setText(text)
        start.settle()
    }

    /** Opens the document's action menu (its FAB) and taps [action]. */
    private fun menuAction(action: Int) {
        view<View>(R.id.theory_menu).performClick()
        start.settle()
        tap(string(action))
    }

    /** Opens the subject's cards as on a first install: the guide shows, its slides are passed. */
    private fun openCards() {
        // The flag makes the guide show; two "next" taps and "close" pass its slides.
        SharedPrefs.shouldShowCardsFtue = true
        tap(string(R.string.cards_title))
        listOf(R.string.next, R.string.next, R.string.close).forEach { tap(string(it)) }
        assertEquals(R.id.ralsaViaFragment, start.destination())
    }

    /** Picks [text] in the toolbar's overflow menu (a list: its rows take item clicks, not view clicks). */
    private fun overflowItem(text: String) {
        activity.viewBinding.toolbar.showOverflowMenu()
        start.settle()
        // The overflow popup is the last window root; its row is found by exact text.
        val row = start.roots().last().let { start.all(it) }.first { it is TextView && it.text == text }
        // The row's nearest AbsListView ancestor is the popup's list.
        val list = generateSequence(row) { it.parent as? View }.filterIsInstance<AbsListView>().first()
        // The list's direct child that holds the row is the item view getPositionForView accepts.
        val item = generateSequence(row) { it.parent as? View }.first { it.parent == list }
        list.performItemClick(item, list.getPositionForView(item), 0)
        start.settle()
    }

    /** Taps the round's button and lets its swipe play: Robolectric draws no frames, a device would. */
    private fun answer(id: Int) {
        view<View>(id).performClick()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val motion = view<View>(id).parent as MotionLayout
        var frames = 0
        // At least 5 frames are drawn, then more while MotionLayout's currentState is -1 (between
        // states), up to 200 frames of 20 ms, about 4 s; drawing the decor view into a bitmap
        // advances the swipe.
        while (frames++ < 5 || motion.currentState == -1 && frames < 200) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            root.draw(Canvas(bitmap))
        }
        start.settle()
    }

    @Test
    fun theoryIsSearchedReadAndLeadsToTheNextThemeAndAThemedTest() {
        tap(string(R.string.theory_title))
        assertEquals(R.id.theoryListFragment, start.destination())
        val found = view<RecyclerView>(R.id.theory_list_recycler_for_search)
        search("no such theme")
        assertTrue(found.isShown)
        // A search with no match still shows the search list, with 0 items.
        assertEquals(0, found.adapter!!.itemCount)
        search("noun")
        tap("Noun cases")
        assertEquals(R.id.theoryContentFragment, start.destination())
        assertFalse(view<PDFView>(R.id.fragment_theory_content_pdf_viewer).isRecycled)
        // The last theme wraps to the first one that is free.
        menuAction(R.string.next_theme)
        // The next theme's id arrives as the new destination's theoryId argument.
        assertEquals("ua-t-1-1", activity.navController.currentBackStackEntry!!.arguments!!.getString("theoryId"))
        assertTrue(start.texts().contains("Letters and sounds"))
        menuAction(R.string.start_test)
        assertEquals(R.id.testFragment, start.destination())
    }

    @Test
    fun eachTheoryTileOpensItsOwnType() {
        mapOf(R.string.theory_grammar_title to "Parts of speech", R.string.theory_vocabulary_title to "Idioms",
            R.string.theory_conspectus_title to "Spelling summary").forEach { (tile, theme) ->
            tap(string(tile))
            // Each tile's screen shows exactly three texts: the theory title, an empty text and
            // its theme.
            assertEquals(listOf(string(R.string.theory_title), "", theme), start.texts())
            activity.onBackPressedDispatcher.onBackPressed()
            start.settle()
        }
    }

    @Test
    fun aCardRoundIsPlayedToTheServersResultAndACardErrorReported() {
        openCards()
        val rounds = SharedPrefs.availableCardRounds
        tap(string(R.string.cards_start_round))
        assertEquals(R.id.cardsFragment, start.destination())
        // Starting a round uses up one available round.
        assertEquals(rounds - 1, SharedPrefs.availableCardRounds)
        // The toolbar's overflow: report an error on the shown card; the server refuses an empty message.
        val out = System.out
        // The server writes what it receives to System.out; capturing it shows which reports
        // arrived, and the finally block restores the stream even when an assertion fails.
        val server = ByteArrayOutputStream()
        System.setOut(PrintStream(server, true))
        try {
            overflowItem(string(R.string.report_error))
            assertEquals(R.id.errorFoundDialog, start.destination())
            tap(string(R.string.send))
            assertEquals(R.id.errorFoundDialog, start.destination())
            // The empty report is refused: the dialog stays, nothing reaches the server, and the
            // error dialog's OK is tapped before a message is typed.
            assertFalse(server.toString().contains("Error report"))
            tap(string(R.string.api_error_dialog_ok))
            start.roots().last().findViewById<TextInputLayout>(R.id.dialog_error_found_edit_text)!!.editText!!.setText("The answer is wrong")
            tap(string(R.string.send))
        } finally {
            System.setOut(out)
        }
        assertEquals(R.id.cardsFragment, start.destination())
        // The sent report carries kind "cards".
        assertTrue(server.toString(), server.toString().contains("\"kind\":\"cards\""))
        // Five cards: known, not known, in turn.
        repeat(5) { answer(if (it % 2 == 0) R.id.accept_card else R.id.decline_card) }
        assertEquals(R.id.cardsSessionResultFragment, start.destination())
        // Cards 0, 2 and 4 are accepted, so 3 of 5 are known and "3/5" is shown.
        assertTrue(start.texts().toString(), start.texts().contains("3/5"))
    }

    @Test
    fun withNoRoundsLeftAndNoPremiumARoundOpensThePaywall() {
        openCards()
        val rounds = SharedPrefs.availableCardRounds
        // The old count is restored in finally because SharedPrefs outlives this test.
        SharedPrefs.availableCardRounds = 0
        // The paywall may close again at once (no offers from the billing stand-in): record where the app went.
        val went = mutableListOf<Int>()
        activity.navController.addOnDestinationChangedListener { _, destination, _ -> went += destination.id }
        try {
            tap(string(R.string.cards_start_round))
            // distinct() keeps first-seen order and collapses repeats if the paywall closes and
            // the cards screen comes back.
            assertEquals(listOf(R.id.ralsaViaFragment, R.id.subscriptionPaywallDialog), went.distinct())
            assertFalse(SharedPrefs.subscriptionStatus)
        } finally {
            SharedPrefs.availableCardRounds = rounds
        }
    }
}
