/*
 * Turns one callback event into an action on the subject list fragment, casting the event to the
 * type its mode expects, so an event that does not fit the mode throws ClassCastException. Tab
 * events build new subject items and hand them, with the view model's subjects flow, to
 * emitCollected in a coroutine on the view model's scope. A selected subject is wrapped in a
 * SubjectDetailsNavAction and passed to x_2.L.
 */
package app.subjectlist

import android.content.Intent
import android.net.Uri
import com.bumptech.glide.d_2
import dialog.ActionEvent
import dialog.CloseButtonClick
import events.ContentTab
import events.SubjectListEvent
import events.SubjectSelectedEvent
import flows.emitCollected
import app.internal.x_2
import kotlinx.coroutines.launch
import ua.com.mivodex.ui.screens.main.SubjectListFragment

/**
 * Handles dialog clicks (mode 0) and subject list events (any other mode).
 */
class SubjectListActionHandler(
    val fragment: SubjectListFragment,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (mode) {
            0 -> {
                val dialogClick = event as ActionEvent
                if (dialogClick is CloseButtonClick) {
                    val activity = fragment.requireActivity()
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=ua.com.mivodex")
                        // Because the intent is limited to the Play Store package, startActivity
                        // throws ActivityNotFoundException when that app is missing; no other app
                        // may take it.
                        setPackage("com.android.vending")
                    }
                    activity.startActivity(intent)
                }
            }
            else -> {
                val listEvent = event as SubjectListEvent
                // The first tab passes false to getSubjectItems and the second passes true; any
                // other event that is not a SubjectSelectedEvent is ignored.
                if (listEvent == ContentTab.first) {
                    val viewModel = fragment.viewModel
                    val exceptFavorite = SubjectListViewModel.getSubjectItems(false)
                    d_2.e(viewModel).launch {
                        emitCollected(viewModel.subjects, exceptFavorite)
                    }
                } else if (listEvent == ContentTab.second){
                    val viewModel = fragment.viewModel
                    val exceptFavorite = SubjectListViewModel.getSubjectItems(true)
                    d_2.e(viewModel).launch {
                        emitCollected(viewModel.subjects, exceptFavorite)
                    }
                } else if (listEvent is SubjectSelectedEvent) {
                    x_2.L(fragment, SubjectDetailsNavAction(listEvent.subject))
                }
            }
        }
    }
}
