/*
 * Emits the progress event first, then asks the view model to open the section, passing true.
 */
package app.subject.sections

import app.survey.emitCollected

internal suspend fun refreshSections(viewModel: SectionsViewModel, sectionUid: String) {
    emitCollected(viewModel.events, Progress.INSTANCE)

    viewModel.openSection(sectionUid, true)
}
