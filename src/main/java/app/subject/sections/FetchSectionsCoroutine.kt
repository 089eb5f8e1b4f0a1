/*
 * Requests one type of sections for the subject from SubjectRepository. The result goes to a
 * CallbackAdapter built with the view model and 19, and errors go to ProcessErrorReference.
 */
package app.subject.sections

import app.datastore.CallbackAdapter
import ua.com.mivodex.repository.SubjectRepository
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.subject.api.model.sections.SectionType

internal suspend fun fetchSections(
    subject: Subject,
    sectionType: SectionType,
    viewModel: SectionsViewModel
) {
    val result = SubjectRepository.getSections(subject.value, sectionType)
    result.processResult(CallbackAdapter(viewModel, 19), ProcessErrorReference(viewModel))
}
