/*
 * Emits the progress event first, then asks the view model to open the section, passing false.
 */
package app.subject.sections

import app.survey.emitCollected

internal suspend fun loadSections(viewModel: SectionsViewModel, sectionUid: String) {
    emitCollected(viewModel.events, Progress.INSTANCE)

    viewModel.openSection(sectionUid, false)
}
