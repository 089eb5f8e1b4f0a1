/*
 * Tests the theory feature in two ways: through its screens, hosted by Screens, and directly
 * through TheoryListViewModel, TheoryCache and TheoryRepository. Before each test, Screens.signUp
 * creates a fresh user, so the theory and read-state calls are made by a signed-in account. The
 * list test checks the two-level tree in the main RecyclerView and the flat search results in a
 * separate one. The content test follows a document's buttons to the destinations recorded by the
 * Screens nav controller. Server work runs off the main thread, so the screen checks poll with
 * waitFor instead of asserting at once.
 */
package ua.com.mivodex.theory

import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.theory2.TheoryListAdapter
import ua.com.mivodex.ui.screens.theory.model.TheoryListItem
import app.theory.cache.TheoryCache
import app.theory.list.TheoryListViewModel
import app.theory.list.loadTheories
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.R
import ua.com.mivodex.repository.TheoryRepository
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.theory.api.model.TheoryType
import ua.com.mivodex.ui.screens.theory.content.TheoryContentFragment
import ua.com.mivodex.ui.screens.theory.list.TheoryListFragment

@RunWith(RobolectricTestRunner::class)
class TheoryTest {
    @Before
    fun signIn() = Screens.signUp()

    @Test
    fun theoryListIsATreeAndSearchIsFlat() {
        val screens = Screens()
        val args = Bundle().apply { putParcelable("subjectId", Subject.UKRAINIAN); putParcelable("theoryType", TheoryType.FULL) }
        // The list fragment takes its subject and theory type from these arguments.
        val fragment = screens.open(R.id.theoryListFragment, TheoryListFragment(), args)
        val view = fragment.requireView()
        val tree = view.findViewById<RecyclerView>(R.id.theory_list_recycler)!!
        screens.waitFor { (tree.adapter?.itemCount ?: 0) > 0 }
        // Only the two top-level rows are items of the outer adapter; their children live in each
        // row's own nested RecyclerView.
        assertEquals(2, tree.adapter!!.itemCount)
        // The arrow opens a row's children; the next mapping keeps it open.
        screens.waitFor { tree.findViewHolderForAdapterPosition(0) != null }
        // The earlier wait matters because the adapter can report items before the RecyclerView
        // has laid out a holder for position 0.
        val row = tree.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<android.view.View>(R.id.theory_list_item_expand)!!.performClick()
        assertEquals(android.view.View.VISIBLE, row.findViewById<android.view.View>(R.id.theory_list_item_recycler)!!.visibility)
        val shown = (tree.adapter as TheoryListAdapter).currentList.map { it as TheoryListItem }
        // Remapping the shown list must keep the row that was just expanded open and leave the
        // second row closed. Without this, a progress update would collapse the tree.
        assertEquals(listOf(true, false), fragment.mapWithProgress(shown).map { it.isExpanded })
        val search = view.findViewById<RecyclerView>(R.id.theory_list_recycler_for_search)!!
        // The query differs in case from the data, and it must still give exactly one flat result
        // in the search list.
        view.findViewById<EditText>(R.id.theory_list_search_edit)!!.setText("PREFIX")
        screens.waitFor { search.adapter!!.itemCount == 1 }
        view.findViewById<EditText>(R.id.theory_list_search_edit)!!.setText("no such theme")
        screens.waitFor { search.adapter!!.itemCount == 0 }
    }

    @Test
    fun searchAndExpandRules() = runBlocking {
        val vm = TheoryListViewModel()
        vm.loadTheories(Subject.UKRAINIAN, TheoryType.FULL)
        // The cast fails the test if loading did not end in a TheoryList state.
        @Suppress("UNCHECKED_CAST") val top = (vm.uiState.value as app.theory.list.TheoryList).list as List<TheoryListItem>
        // Top level in pointer order, each with its children of the same type.
        assertEquals(listOf("1", "2"), top.map { it.pointer })
        assertEquals(listOf("1.1", "1.2"), top[0].internalItemList.map { it.pointer })
        // Search ignores case, finds only documents and keeps the type.
        assertEquals(listOf("ua-t-1-2"), TheoryCache.filterList("prefixes", Subject.UKRAINIAN, TheoryType.FULL).map { it.uid })
        // A query that matches nothing searchable must give an empty list, not an error.
        assertTrue(TheoryCache.filterList("phonetics", Subject.UKRAINIAN, TheoryType.FULL).isEmpty())
        // A row is read once all its children are.
        TheoryRepository.markTheoryRead("ua-t-1-1", Subject.UKRAINIAN.value)
        TheoryRepository.markTheoryRead("ua-t-1-2", Subject.UKRAINIAN.value)
        // The parent counts as read only after both of its children have been marked read.
        assertTrue(TheoryCache.isAllRead(Subject.UKRAINIAN.value, top[0].internalItemList, top[0]))
    }

    @Test
    fun documentShowsThenNextThemeAndThemedTest() {
        val screens = Screens()
        // Not loaded before (as from a lesson): the screen loads the theme's list itself.
        TheoryCache.allItems.clear()
        val args = Bundle().apply {
            putString("url", "files/theory/ukrainian/ua-t-1-1.pdf"); putString("theoryId", "ua-t-1-1")
            putParcelable("subjectId", Subject.UKRAINIAN); putString("theoryTitle", "Letters and sounds")
            putParcelable("theoryType", TheoryType.FULL)
        }
        val fragment = screens.open(R.id.theoryContentFragment, TheoryContentFragment(), args)
        val view = fragment.requireView()
        // The progress view stops showing once the document has been loaded.
        screens.waitFor { view.findViewById<android.view.View>(R.id.fragment_theory_content_progress)!!.visibility != android.view.View.VISIBLE }
        view.findViewById<android.view.View>(R.id.theory_report_error_action)!!.performClick()
        // The report action must open the error dialog carrying this theory's id. Popping the back
        // stack returns to the content destination, so the next action navigates from there.
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.errorFoundDialog }
        assertEquals("ua-t-1-1", screens.nav.currentBackStackEntry!!.arguments!!.getString("theoryId"))
        screens.nav.popBackStack()
        view.findViewById<android.view.View>(R.id.theory_start_cards_action)!!.performClick()
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.ralsaViaFragment }
        // The cards destination takes the same id under a different argument key.
        assertEquals("ua-t-1-1", screens.nav.currentBackStackEntry!!.arguments!!.getString("theoryUid"))
        screens.nav.popBackStack()
        // The next-theme action needs the theme list in TheoryCache, which the screen has to
        // reload itself because the cache was cleared above.
        screens.waitFor { TheoryCache.findByUid("ua-t-1-1") != null }
        view.findViewById<android.view.View>(R.id.theory_next_theme_action)!!.performClick()
        // Waits until the top entry no longer carries the current theory's id.
        screens.waitFor { screens.nav.currentBackStackEntry?.arguments?.getString("theoryId") != "ua-t-1-1" }
        // ua-t-1-2 is premium: the user without premium goes to the paywall.
        assertEquals(R.id.subscriptionPaywallDialog, screens.nav.currentDestination!!.id)
        // Leaving a document for the next theme marks the document read.
        assertTrue(TheoryRepository.isTheoryRead("ua-t-1-1", Subject.UKRAINIAN.value))
        view.findViewById<android.view.View>(R.id.theory_start_test_action)!!.performClick()
        screens.waitFor { screens.nav.currentDestination!!.id == R.id.testFragment }
    }
}
