/*
 * Wraps subject operations as suspend functions that pass their call to the inherited
 * makeNetworkRequest.
 */
package ua.com.mivodex.repository

import ua.com.mivodex.models.request.ErrorRequestModel
import ua.com.mivodex.repository.base.Repository
import ua.com.mivodex.subject.api.model.sections.SectionType

object SubjectRepository : Repository() {

    suspend fun getSections(subjectName: String, sectionType: SectionType) = makeNetworkRequest {
        getSections(subjectName, sectionType.value)
    }

    suspend fun sendQuestionErrorMessage(
        subjectName: String,
        errorMessage: String,
        questionId: String
    ) = makeNetworkRequest {
        // The order here differs from this method's parameters: questionId comes before the
        // ErrorRequestModel that wraps the message.
        sendQuestionErrorMessage(subjectName, questionId, ErrorRequestModel(errorMessage))
    }
}
