/*
 * A single click listener whose action code picks the button behaviour: 0 opens the next theory
 * item, 1 and 2 pass a destination to x_2.L, and any other value starts a themed survey request.
 * All branches read arguments from the fragment at click time.
 */
package app.theory

import android.view.View
import androidx.navigation.fragment.findNavController
import common.emitValue
import common.hasPremiumAccess
import directions.TheoryContentFragmentDirections
import app.util.showToast
import app.internal.x_2
import kotlinx.coroutines.launch
import lists.TheoryList
import ua.com.mivodex.R
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.repository.TheoryRepository
import ua.com.mivodex.ui.screens.theory.content.TheoryContentFragment

class TheoryContentClickListener(
    private val fragment: TheoryContentFragment, private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The current theory is marked read before the next one is looked up, even when
                // the click ends without navigating.
                TheoryRepository.markTheoryRead(fragment.args.theoryId, fragment.args.subjectId.value)

                val viewModel = fragment.viewModel
                val items = TheoryList.getItems("", viewModel.subjectId, fragment.args.theoryType)
                val index = items.indexOfFirst { it.uid == viewModel.theoryId }
                // Item after the current one, wrapping around to the first item of the list
                val next = index + 1
                // Example: with 3 items and the current one at index 2, next is 3, so items[0] is
                // chosen. If the current id is missing, indexOfFirst gives -1 and next is 0, which
                // also picks the first item.
                val item = if (items.isEmpty()) null else if (next < items.size) items[next] else items[0]

                // item is null only when the list is empty.
                if (item == null) {
                    fragment.requireContext().showToast(fragment.getString(R.string.no_more_theory))
                    return
                }
                // An item without a file ends the click with no message.
                val file = item.file ?: return
                // A premium item goes to the premium screen when the user has no premium access.
                if (item.isPremium && !hasPremiumAccess()) {
                    x_2.L(fragment, TheoryContentFragmentDirections.toPremium(SellingPoint.THEORY))
                    return
                }
                fragment.findNavController().navigate(
                    TheoryContentFragmentDirections.toTheoryContent(
                        file, item.uid, fragment.args.subjectId, item.title, fragment.args.theoryType
                    )
                )
            }

            1 -> x_2.L(
                fragment,
                ToRalsaViaDialogAction(fragment.args.subjectId, fragment.args.theoryId)
            )

            2 -> x_2.L(
                fragment,
                TheoryContentFragmentDirections.toTheoryScreen(
                    fragment.args.subjectId.value, theoryId = fragment.args.theoryId
                )
            )

            else -> {
                val viewModel = fragment.viewModel
                viewModel.scope.launch {
                    // Progress is emitted first, so the full-screen progress shows while the
                    // themed survey is requested.
                    emitValue(viewModel.testSession, Progress)
                    viewModel.requestThemedSurvey()
                }
            }
        }
    }
}
