/*
 * A callback on a sections fragment whose behaviour depends on its kind. Kind 0 takes a one-time
 * dialog event, clears the progress UI and shows the dialog. Every other kind treats the value as
 * a clicked SectionModel and starts loading that section.
 */
package app.subject.sections

import app.common.Event
import dialog.ActionEvent
import ua.com.mivodex.models.SimpleDialogModel
import kotlinx.coroutines.launch
import ua.com.mivodex.ui.screens.subject.model.SectionModel
import ua.com.mivodex.ui.screens.subject.sections.SectionsFragment

/** Kind 0 shows a one-time dialog value; any other kind opens a clicked section. */
class SectionsLifecycle(private val fragment: SectionsFragment, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val oneTimeValue = value as Event<Pair<SimpleDialogModel, (ActionEvent) -> Unit>>
                // Progress is cleared before the content check, so it is hidden even when the
                // event was already handled.
                fragment.dismissProgressDialogs()
                fragment.setProgressVisible(false)
                // A null here means there is no dialog to show, so nothing further happens.
                val dialog = oneTimeValue.getContentIfNotHandled()
                if (dialog != null) {
                    fragment.showDialog(dialog)
                }
            }
            else -> {
                val model = value as SectionModel
                val viewModel = fragment.viewModel
                val sectionUid = model.uid
                // loadSections suspends, so it is launched in the view model's scope. It emits
                // progress and then opens the section by its uid.
                viewModel.scope.launch { loadSections(viewModel, sectionUid) }
            }
        }
    }
}
